/*
 * Abstract binding holder for a post item layout. It keeps the item's text, image, like-toggle and
 * count views together with a PostViewModel. A subclass passes in views it has already located,
 * and each is stored in a final field, so the view set is fixed for the binding's life while the
 * model can change.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.detail.PostViewModel;

public abstract class AbstractItemBinding2 extends BindingUtil2 {

    public final AppCompatTextView titleText;

    public final AppCompatTextView locationText;

    public final ShapeableImageView avatarView;

    public final AppCompatImageView statusIcon;

    public final AppCompatImageView shareIcon;

    public final AppCompatCheckedTextView likeIcon;

    public final AppCompatTextView collectCount;

    public final AppCompatTextView likeCount;

    public final AppCompatTextView commentCount;

    /**
     * The constructor does not set this, so it stays null until something assigns it.
     */
    public PostViewModel viewModel;

    public AbstractItemBinding2(BindingComponent component, View root, ShapeableImageView avatarView, AppCompatImageView statusIcon, AppCompatImageView shareIcon, AppCompatTextView titleText, AppCompatTextView locationText, AppCompatCheckedTextView likeIcon, AppCompatTextView collectCount, AppCompatTextView likeCount, AppCompatTextView commentCount) {
        super(1, root, component);
        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
        this.locationText = locationText;
        this.likeIcon = likeIcon;
        this.collectCount = collectCount;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
    }
}
