/*
 * Abstract binding base shared by several header layouts. Each layout inflates different widget
 * types into the same five View slots, alongside an ObservableViewModel. Every constructor passes
 * 1 and the root to BindingUtil2, then assigns its parameters to the fields in its own order. A
 * field such as imageView may therefore hold an image view under one constructor and a text view
 * under another, so callers must check the real type before casting.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.paging.ui.ObservableViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding extends BindingUtil2 {
    /**
     * Only titleText is typed AppCompatTextView; the others are plain View because their widget
     * type depends on which constructor ran.
     */
    public final View frameView;
    public final AppCompatTextView titleText;
    public final View subtitleText, iconView, imageView;
    public ObservableViewModel viewModel;

    /**
     * Four text views and a frame; iconView and imageView hold text views here.
     */
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView iconView, AppCompatTextView imageView, View frameView) {
        super(1, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.imageView = imageView;
        this.frameView = frameView;
    }

    /**
     * The avatar image goes to iconView and the image view to imageView.
     */
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView avatarImage, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText, View frameView) {
        super(1, root, bindingComponent);
        this.iconView = avatarImage;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.frameView = frameView;
    }

    /**
     * The image parameter called name goes to frameView.
     */
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView name, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView iconView, AppCompatTextView imageView) {
        super(1, root, bindingComponent);
        this.frameView = name;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.imageView = imageView;
    }

    /**
     * Only titleText is a text view here; subtitleText holds an image view and frameView the back
     * icon.
     */
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView name, ShapeableImageView avatarImage, ShapeableImageView coverImage, AppCompatImageView backIcon, AppCompatTextView titleText) {
        super(1, root, bindingComponent);
        this.subtitleText = name;
        this.iconView = avatarImage;
        this.imageView = coverImage;
        this.frameView = backIcon;
        this.titleText = titleText;
    }

    /**
     * The cover image fills imageView, and the pet name text fills iconView.
     */
    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, ShapeableImageView coverImage, AppCompatTextView headerTitle, AppCompatTextView headerProfile, AppCompatTextView petNameText, View headerFrame) {
        super(1, root, bindingComponent);
        this.imageView = coverImage;
        this.titleText = headerTitle;
        this.subtitleText = headerProfile;
        this.iconView = petNameText;
        this.frameView = headerFrame;
    }
}
