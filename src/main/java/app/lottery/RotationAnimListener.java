/*
 * Animator update listener for LotteryPopup, with mode choosing the target. Mode 0 scrolls the
 * first two header children by an integer offset. Mode 1 rotates welcomeImage, and any other mode
 * rotates messengerImage. Every mode reads the popup's binding on each frame and stops acting once
 * that binding is null.
 */
package app.lottery;

import android.animation.ValueAnimator;

import app.databinding.BindingUtil2;
import app.ui.binding.HeaderBindingBase;

public final class RotationAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final LotteryPopup popup;

    public RotationAnimListener(LotteryPopup popup, int i) {
        this.mode = i;
        this.popup = popup;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // Scrolls the badge children upwards; stops once the popup has lost its binding.
                LotteryPopup lotteryPopup = this.popup;
                BindingUtil2 bindingUtil2 = lotteryPopup.binding;
                if (bindingUtil2 == null) {
                    lotteryPopup.rewardList = null;
                    valueAnimator.cancel();
                    break;
                } else {
                    HeaderBindingBase headerBindingBase = (HeaderBindingBase) bindingUtil2;
                    // If iconSize were 120 px, a value of 60 puts child 0 at y -60 and child 1 at
                    // y 60, so both slide up together until child 1 reaches the top at 120.
                    headerBindingBase.headerContainer.getChildAt(0).setY(-((Integer) valueAnimator.getAnimatedValue()).intValue());
                    // The second child is optional; with only one child, only that child moves.
                    if (((HeaderBindingBase) lotteryPopup.binding).headerContainer.getChildCount() > 1) {
                        HeaderBindingBase headerBindingBase2 = (HeaderBindingBase) lotteryPopup.binding;
                        headerBindingBase2.headerContainer.getChildAt(1).setY(LotteryPopup.iconSize - ((Integer) valueAnimator.getAnimatedValue()).intValue());
                        break;
                    }
                }
                break;
            case 1:
                BindingUtil2 bindingUtil22 = this.popup.binding;
                if (bindingUtil22 != null) {
                    HeaderBindingBase headerBindingBase3 = (HeaderBindingBase) bindingUtil22;
                    // The animated value is a float angle in degrees, so this mode requires a
                    // float animator.
                    float y = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    headerBindingBase3.welcomeImage.setRotation(y);
                    break;
                }
                break;
            default:
                BindingUtil2 bindingUtil23 = this.popup.binding;
                // Driven by startSpin's 0 to 360 degree animator; a null binding skips the frame
                // but leaves the repeating animator running.
                if (bindingUtil23 != null) {
                    HeaderBindingBase headerBindingBase4 = (HeaderBindingBase) bindingUtil23;
                    float y2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    headerBindingBase4.messengerImage.setRotation(y2);
                    break;
                }
                break;
        }
    }
}
