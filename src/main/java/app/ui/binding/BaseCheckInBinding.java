/*
 * Keeps the flyer screen's views in final fields, filled by the constructor in the same order as
 * its parameters, and an assignable mViewModel slot for the bound RalbeViaSimpleViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import app.databinding.BindingUtil2;
import app.ralbevia.RalbeViaSimpleViewModel;

/**
 * Base of the lost-pet flyer binding: the two action buttons, the flyer panel (drawn to a bitmap
 * for printing and sharing), its photo and texts, and the bound RalbeViaSimpleViewModel (local
 * field 0).
 */
public abstract class BaseCheckInBinding extends BindingUtil2 {
    public final MaterialButton mPrimaryButton;
    public final MaterialButton mSecondaryButton;
    /**
     * mFlyerView holds the photo and texts listed below it, so whatever is drawn from it for
     * printing and sharing shows their current content.
     */
    public final ConstraintLayout mFlyerView;
    public final AppCompatImageView mIconView;
    public final AppCompatTextView mTitleText;
    public final AppCompatTextView mSubtitleText;
    public final AppCompatTextView mDateText;
    public final AppCompatTextView mStatusText;
    public final AppCompatTextView mCountText;
    /**
     * Non-final and null at first; unlike the view references, it can be set after construction.
     */
    public RalbeViaSimpleViewModel mViewModel;

    protected BaseCheckInBinding(Object bindingComponent, View root, MaterialButton primaryButton,
            MaterialButton secondaryButton, ConstraintLayout flyerView, AppCompatImageView iconView,
            AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView dateText,
            AppCompatTextView statusText, AppCompatTextView countText) {
        // Passes a count of one to BindingUtil2, matching the single observed local field.
        super(1, root, bindingComponent);
        this.mPrimaryButton = primaryButton;
        this.mSecondaryButton = secondaryButton;
        this.mFlyerView = flyerView;
        this.mIconView = iconView;
        this.mTitleText = titleText;
        this.mSubtitleText = subtitleText;
        this.mDateText = dateText;
        this.mStatusText = statusText;
        this.mCountText = countText;
    }
}
