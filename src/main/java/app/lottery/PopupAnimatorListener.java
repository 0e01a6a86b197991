/*
 * Applies each frame of a ValueAnimator to the views of a SpinPopupDialog's LuckySpinBinding. The
 * action code selects the effect: 0 rotates the pointer image, 1 scales the light and pointer
 * images together, and any other code scales the spin button. Every branch reads the animated
 * value as a Float, so it only fits animators built with float values.
 */
package app.lottery;

import app.ui.binding.LuckySpinBinding;

import app.paging.ui.BasePopup;

import android.animation.ValueAnimator;

public final class PopupAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chosen at construction. SpinPopupDialog.animateIn uses 1, and other values are supplied by
     * callers.
     */
    public final int action;
    public final SpinPopupDialog dialog;


    public PopupAnimatorListener(SpinPopupDialog spinPopupDialog, int i) {
        this.action = i;
        this.dialog = spinPopupDialog;
    }


    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.action) {
            case 0:
                app.databinding.BindingUtil2 currentBinding = this.dialog.binding;
                if (currentBinding != null) {
                    LuckySpinBinding binding = (LuckySpinBinding) currentBinding;
                    // The animated value is used directly as the rotation in degrees.
                    float floatValue = ((Float) animation.getAnimatedValue()).floatValue();
                    binding.pointerImage.setRotation(floatValue);
                    return;
                }
                return;
            case 1:
                BasePopup basePopup = this.dialog;
                // animateIn drives this from 0.1 to 1.0, so the light and pointer grow from a
                // tenth of their size to full size on both axes.
                float floatValue2 = ((Float) animation.getAnimatedValue()).floatValue();
                ((LuckySpinBinding) basePopup.binding).lightImage.setScaleX(floatValue2);
                ((LuckySpinBinding) basePopup.binding).lightImage.setScaleY(floatValue2);
                ((LuckySpinBinding) basePopup.binding).pointerImage.setScaleX(floatValue2);
                ((LuckySpinBinding) basePopup.binding).pointerImage.setScaleY(floatValue2);
                return;
            default:
                BasePopup basePopup2 = this.dialog;
                // Frames that arrive while the binding is null are dropped.
                if (basePopup2.binding != null) {
                    float floatValue3 = ((Float) animation.getAnimatedValue()).floatValue();
                    ((LuckySpinBinding) basePopup2.binding).spinButton.setScaleX(floatValue3);
                    ((LuckySpinBinding) basePopup2.binding).spinButton.setScaleY(floatValue3);
                    return;
                }
                return;
        }
    }
}
