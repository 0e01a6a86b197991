/*
 * Holds the single image view of a small layout for BindingUtil2 subclasses; the view is fixed at
 * construction, while imageHandler is a public EmptyViewModel left null until a caller sets it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.settings.EmptyViewModel;

public abstract class ImageBinding extends BindingUtil2 {
    public final AppCompatImageView imageView;
    public EmptyViewModel imageHandler;

    public ImageBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageView) {
        super(1, root, bindingComponent);
        this.imageView = imageView;
    }
}
