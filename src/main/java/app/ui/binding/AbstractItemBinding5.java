/*
 * Holds the views of one item layout as final fields, set once by the constructor and passed up to
 * BindingUtil2 together with root and the component. It also has an assignable TagRecordItem
 * viewModel. Because the class is abstract, it is only used through subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.device.tag.TagRecordItem;

public abstract class AbstractItemBinding5 extends BindingUtil2 {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;
    public final AppCompatImageView badgeView;
    public final ShapeableImageView avatarView;
    public final TextView subtitleView;
    public final ShapeableImageView coverView;
    public final TextView countView;
    public final AppCompatTextView timeView;
    /**
     * This field is not final and the constructor does not set it, so it stays null until it is
     * assigned.
     */
    public TagRecordItem viewModel;

    public AbstractItemBinding5(BindingComponent component, View root, ConstraintLayout rootLayout, ShapeableImageView avatarView, AppCompatImageView badgeView, ShapeableImageView coverView, AppCompatTextView titleView, TextView subtitleView, AppCompatTextView timeView, TextView countView) {
        // avatarView and coverView have the same type, as do titleView and timeView, and
        // subtitleView and countView. Swapping either pair of arguments still compiles but stores
        // the wrong view.
        super(1, root, component);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.coverView = coverView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.countView = countView;
    }
}
