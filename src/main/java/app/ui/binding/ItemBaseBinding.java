/*
 * Abstract binding base that stores ten views of one layout as final fields for subclasses to use:
 * two MaterialButtons, six text views, a ShapeableImageView and an AppCompatImageView.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.ralbevia.RalbeViaDetailViewModel;

/**
 * Holds the views of a layout bound to RalbeViaDetailViewModel. The constructor leaves viewModel
 * null.
 */
public abstract class ItemBaseBinding extends e0.n_2
{
    public final AppCompatTextView countView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView detailView;
    public final MaterialButton firstButton;
    public final AppCompatImageView badgeImage;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView statusView;
    public final AppCompatTextView subtitleView;
    public final MaterialButton secondButton;
    /**
     * The only non-final field, so it can be assigned after construction, unlike the views.
     */
    public RalbeViaDetailViewModel viewModel;
    public final AppCompatTextView titleView;


    /**
     * Takes the views in a fixed positional order that differs from the field order, so callers
     * must match this parameter list exactly. It passes 1, the root view and the component to the
     * base.
     */
    public ItemBaseBinding(e0.d_2 component, View view, MaterialButton firstButton, MaterialButton secondButton, AppCompatTextView titleView,
                           AppCompatTextView subtitleView, AppCompatTextView statusView, ShapeableImageView avatarImage,
                           AppCompatImageView badgeImage, AppCompatTextView detailView, AppCompatTextView countView, AppCompatTextView dateView) {
        super(1, view, component);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.detailView = detailView;
        this.countView = countView;
        this.dateView = dateView;
    }
}
