/*
 * Applies each animated value to one view: mode 0 sets both scales, mode 2 sets the layout width,
 * and mode 1 or any other mode sets alpha. Modes 0 and 1 need a Float animator (ofFloat) and mode
 * 2 needs an Integer animator (ofInt), or the cast throws ClassCastException.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final View view;

    public ViewAlphaUpdateListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator ignored) {
        View view = this.view;
        switch (this.mode) {
            case 0:
                view.setScaleX((float) ignored.getAnimatedValue());
                view.setScaleY((float) ignored.getAnimatedValue());
                break;
            case 1: {
                view.setAlpha((float) ignored.getAnimatedValue());
                break;
            }
            case 2:
                // The width is in pixels and only takes effect after the layout pass that
                // requestLayout triggers. Example: animating from 0 to 300 shows a 150 px width at
                // interpolated fraction 0.5.
                view.getLayoutParams().width = (int) ignored.getAnimatedValue();
                view.requestLayout();
                break;
            default:
                view.setAlpha((float) ignored.getAnimatedValue());
                break;
        }
    }
}
