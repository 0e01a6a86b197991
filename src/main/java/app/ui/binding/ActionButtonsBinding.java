/*
 * Declares the view holder for a layout with two action buttons, a constraint layout, seven icons,
 * eight text views and a nested TextPairBinding2, plus one mutable WalkTaskPage variable. A
 * concrete subclass passes every view into the constructor, which hands the root view and binding
 * component to BindingUtil2 and then stores each view in a final field, so code using the binding
 * reads views without any lookup. Only itemHandler can change after construction.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.task.WalkTaskPage;

public abstract class ActionButtonsBinding extends BindingUtil2 {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ConstraintLayout actionLayout;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatImageView iconSix;
    public final AppCompatImageView iconSeven;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView hintText;
    /**
     * Another binding object, exposed so the outer screen can reach its views through this one.
     */
    public final TextPairBinding2 viewState;
    /**
     * Not final and not set by the constructor, so it stays null until a caller assigns it and
     * code that reads it must allow for null.
     */
    public WalkTaskPage itemHandler;

    public ActionButtonsBinding(DataBindingComponent bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, ConstraintLayout actionLayout, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, AppCompatImageView iconSeven, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView statusText, AppCompatTextView detailText, AppCompatTextView noteText, AppCompatTextView footerText, AppCompatTextView hintText, TextPairBinding2 viewState) {
        // The root and component go to BindingUtil2 before any field is stored, since Java
        // requires the superclass call to come first.
        super(2, root, bindingComponent);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionLayout = actionLayout;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.hintText = hintText;
        this.viewState = viewState;
    }
}
