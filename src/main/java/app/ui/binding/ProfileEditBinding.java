/*
 * Abstract binding base that holds a title text view, an edit text, an avatar image and a progress
 * bar, each passed in by a subclass constructor. The view references are final and set once.
 * dataModel is a public, mutable PostListPresenter slot that is assigned after construction and is
 * not touched here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.detail.PostListPresenter;

public abstract class ProfileEditBinding extends BindingUtil2
{
    public final AppCompatTextView titleView;
    public final AppCompatEditText inputView;
    public final ShapeableImageView avatarView;
    public final ProgressBar progressBar;
    public PostListPresenter dataModel;

    public ProfileEditBinding(final BindingComponent bindingComponent, final View view, final AppCompatTextView titleView, final AppCompatEditText inputView, final ShapeableImageView avatarView, final ProgressBar progressBar) {
        super(2, view, bindingComponent);
        this.titleView = titleView;
        this.inputView = inputView;
        this.avatarView = avatarView;
        this.progressBar = progressBar;
    }
}
