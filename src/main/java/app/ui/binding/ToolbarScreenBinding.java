/*
 * Holds the views of a screen with a toolbar, an avatar image, an action icon and four text views
 * inside a root ConstraintLayout, together with the PetSummaryViewModel they show. The class is
 * abstract, so instances come from a subclass that passes the views in.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.breed.PetSummaryViewModel;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ToolbarScreenBinding
extends BindingUtil2 {
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView actionIcon;
    public final Toolbar toolbar;
    /**
     * Not final; assigned after construction, unlike the view fields.
     */
    public PetSummaryViewModel viewModel;
    public final AppCompatTextView infoText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;

    /**
     * Parameter order differs from field order: the text views go in as title, subtitle, info and
     * status, with the action icon and toolbar between the title and the subtitle.
     */
    public ToolbarScreenBinding(BindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, Toolbar toolbar2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(1, view, dataBindingComponent);
        this.rootLayout = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.titleText = appCompatTextView;
        this.actionIcon = appCompatImageView;
        this.toolbar = toolbar2;
        this.subtitleText = appCompatTextView2;
        this.infoText = appCompatTextView3;
        this.statusText = appCompatTextView4;
    }
}
