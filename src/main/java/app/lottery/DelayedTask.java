/*
 * Runnable that runs one of two deferred actions on a LotteryPopup, chosen by mode. Mode 0
 * dismisses the popup. Any other mode builds and starts the popup's rotateAnimator.
 * LotteryObserver posts mode 0 through a Handler 500 ms after the loading flag turns true.
 */
package app.lottery;

import android.animation.ValueAnimator;

import app.textinput.StateAnimatorListener;

public final class DelayedTask implements Runnable {
    public final int mode;
    public final LotteryPopup popup;

    public DelayedTask(LotteryPopup lotteryPopup, int i) {
        this.mode = i;
        this.popup = lotteryPopup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                LotteryPopup lotteryPopup = this.popup;
                lotteryPopup.getClass();
                // Any exception from dismiss is swallowed, and the task simply ends.
                try {
                    lotteryPopup.dismiss();
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                LotteryPopup lotteryPopup2 = this.popup;
                lotteryPopup2.getClass();
                // Counts from 0 to iconSize pixels over one second, after a two-second start
                // delay; RotationAnimListener mode 0 uses each value to slide the header children
                // up by that many pixels.
                ValueAnimator ofInt = ValueAnimator.ofInt(0, LotteryPopup.iconSize);
                // Stored on the popup before listeners are attached, because onDismiss cancels
                // this field and clears it.
                lotteryPopup2.rotateAnimator = ofInt;
                ofInt.setDuration(1000L);
                RotationAnimListener rotationAnimListener = new RotationAnimListener(lotteryPopup2, 0);
                ValueAnimator valueAnimator = lotteryPopup2.rotateAnimator;
                valueAnimator.addUpdateListener(rotationAnimListener);
                StateAnimatorListener stateAnimatorListener = new StateAnimatorListener(lotteryPopup2, 26);
                ValueAnimator valueAnimator2 = lotteryPopup2.rotateAnimator;
                valueAnimator2.addListener(stateAnimatorListener);
                lotteryPopup2.rotateAnimator.setStartDelay(2000L);
                lotteryPopup2.rotateAnimator.start();
                return;
        }
    }
}
