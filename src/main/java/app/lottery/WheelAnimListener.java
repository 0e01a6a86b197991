/*
 * Update listener for the wheel's landing animations, reached through a WheelSpinEndListener. Mode
 * 0 applies the animated angle to messengerImage. Any other mode scales itemAvatarLayout and
 * welcomeImage together. WheelSpinEndListener attaches mode 0 to the final rotation and mode 1 to
 * the 0.1 to 1.0 animator that it hands to MultiAnimatorListener.
 */
package app.lottery;

import android.animation.ValueAnimator;

import app.databinding.BindingUtil2;
import app.paging.ui.BasePopup;
import app.ui.binding.HeaderBindingBase;

public final class WheelAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final WheelSpinEndListener listener;

    public WheelAnimListener(WheelSpinEndListener wheelSpinEndListener, int i) {
        this.mode = i;
        this.listener = wheelSpinEndListener;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                BindingUtil2 bindingUtil2 = this.listener.popup.binding;
                // A null binding skips the frame without cancelling the animator.
                if (bindingUtil2 != null) {
                    HeaderBindingBase headerBindingBase = (HeaderBindingBase) bindingUtil2;
                    float y = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    headerBindingBase.messengerImage.setRotation(y);
                    break;
                }
                break;
            default:
                WheelSpinEndListener wheelSpinEndListener = this.listener;
                wheelSpinEndListener.getClass();
                // Unlike mode 0, this mode does not check the binding for null, so it must only
                // run while the popup is bound.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BasePopup basePopup = wheelSpinEndListener.popup;
                HeaderBindingBase headerBindingBase2 = (HeaderBindingBase) basePopup.binding;
                // Both axes of both views get the same factor, so at 0.5 each view is half size
                // around its pivot.
                headerBindingBase2.itemAvatarLayout.setScaleX(floatValue);
                HeaderBindingBase headerBindingBase3 = (HeaderBindingBase) basePopup.binding;
                headerBindingBase3.itemAvatarLayout.setScaleY(floatValue);
                HeaderBindingBase headerBindingBase4 = (HeaderBindingBase) basePopup.binding;
                headerBindingBase4.welcomeImage.setScaleX(floatValue);
                HeaderBindingBase headerBindingBase5 = (HeaderBindingBase) basePopup.binding;
                headerBindingBase5.welcomeImage.setScaleY(floatValue);
                break;
        }
    }
}
