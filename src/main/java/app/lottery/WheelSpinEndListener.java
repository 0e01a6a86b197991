/*
 * Animator listener that lands the wheel on a target segment when the animator it watches is
 * cancelled. It starts a 2.5 s rotation of messengerImage from the image's current angle. Through
 * MultiAnimatorListener, it also hands on a scale animator from 0.1 to 1.0.
 */
package app.lottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import app.textinput.StateAnimatorListener;
import app.ui.MultiAnimatorListener;
import app.ui.binding.HeaderBindingBase;

public final class WheelSpinEndListener extends AnimatorListenerAdapter {
    public final LotteryPopup popup;
    public final int segmentCount;
    public final int targetIndex;

    public WheelSpinEndListener(LotteryPopup lotteryPopup, int i, int i2) {
        this.popup = lotteryPopup;
        this.segmentCount = i;
        this.targetIndex = i2;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        int i = this.segmentCount;
        // Segment width in degrees; a segmentCount of zero would make it infinite.
        float f = 360.0f / i;
        // A random integer from 1 to 9, used as tenths of a segment for the landing offset.
        float round = (int) Math.round((Math.random() * 8.0d) + 1.0d);
        int i2 = this.targetIndex;
        // Lands inside the target segment at a random offset, after four extra full turns.
        float rotation = 360.0f - (f * i2) - ((round * f) / 10.0f);
        // For example, 8 segments are 45 degrees each; with target 2 and offset 5, 360 - 90 - 22.5
        // = 247.5, so the animator ends at 1687.5 degrees.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(((HeaderBindingBase) this.popup.binding).messengerImage.getRotation(), rotation + 1440.0f);
        ofFloat.addUpdateListener(new WheelAnimListener(this, 0));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.1f, 1.0f);
        ofFloat2.addUpdateListener(new WheelAnimListener(this, 1));
        StateAnimatorListener stateAnimatorListener = new StateAnimatorListener(this, 25);
        ofFloat2.addListener(stateAnimatorListener);
        MultiAnimatorListener multiAnimatorListener = new MultiAnimatorListener(8, this, ofFloat2);
        ofFloat.addListener(multiAnimatorListener);
        ofFloat.setDuration(2500L);
        ofFloat.start();
    }
}
