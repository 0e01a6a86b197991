/*
 * Abstract binding base that holds an image button and a title text view, with a PostListPresenter
 * field for subclasses to bind. Both views are passed in once through the constructor and cannot
 * be reassigned.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.detail.PostListPresenter;

public abstract class ToolbarButtonBinding extends BindingUtil2 {
    public PostListPresenter presenter;
    public ToolbarButtonBinding(BindingComponent _bindingComponent, View _root,
        AppCompatImageButton button,
        AppCompatTextView titleView) {
        super(1, _root, _bindingComponent);
        this.button = button;
        this.titleView = titleView;
    }

    public final AppCompatImageButton button;
    public final AppCompatTextView titleView;
}
