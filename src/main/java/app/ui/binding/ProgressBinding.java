/*
 * Declares the abstract binding for a progress layout with a title, an icon and a ProgressBar. The
 * constructor stores the three views and passes 0, the root and the component to the base class,
 * leaving binding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;

public abstract class ProgressBinding extends BindingUtil2 {

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;

    public ProgressBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, AppCompatImageView iconView, ProgressBar progressBar) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.progressBar = progressBar;
    }
}
