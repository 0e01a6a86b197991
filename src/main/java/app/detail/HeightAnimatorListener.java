/*
 * Update listener that copies each animated value of a PickerActivity animation into a panel's
 * layout height, so the panel resizes frame by frame.
 */
package app.detail;

import android.animation.ValueAnimator;

/**
 * Animates a panel's height. Mode 0 drives bottomPanel and any other mode drives topPanel. Once
 * the binding is gone, remaining updates are ignored.
 */
public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PickerActivity fragment;

    public HeightAnimatorListener(PickerActivity fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                if (this.fragment.binding != null) {
                    // The animator must produce Integer values, as ValueAnimator.ofInt does; float
                    // values would fail this cast.
                    this.fragment.bottomPanel.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    // Changing LayoutParams.height has no visible effect until requestLayout makes
                    // the panel measure again.
                    this.fragment.bottomPanel.requestLayout();
                    break;
                }
                break;
            default:
                if (this.fragment.binding != null) {
                    this.fragment.topPanel.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
                    this.fragment.topPanel.requestLayout();
                    break;
                }
                break;
        }
    }
}
