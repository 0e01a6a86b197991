package app.textinput;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Clear-text end icon: fades and scales the icon in when there is text to clear and fades it out
 * when there is none.
 */
public class EndIconHelper extends EndIconDelegate {
    private static final int ANIMATION_FADE_DURATION = 100;
    private static final int ANIMATION_SCALE_DURATION = 150;
    private static final float ANIMATION_SCALE_FROM_VALUE = 0.8f;

    public final AnimatorSet iconInAnimator;
    public final ValueAnimator iconOutAnimator;

    public EndIconHelper(EndIconLayout endLayout) {
        super(endLayout);
        ValueAnimator fadeIn = fadeAnimator(0f, 1f);
        ValueAnimator scaleIn = ValueAnimator.ofFloat(ANIMATION_SCALE_FROM_VALUE, 1f);
        scaleIn.setDuration(ANIMATION_SCALE_DURATION);
        scaleIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (Float) animation.getAnimatedValue();
                endIconView.setScaleX(scale);
                endIconView.setScaleY(scale);
            }
        });
        iconInAnimator = new AnimatorSet();
        iconInAnimator.playTogether(fadeIn, scaleIn);
        // The icon is made visible as the fade-in starts, and hidden once the fade-out ends.
        iconInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                endLayout.setEndIconVisible(true);
            }
        });
        iconOutAnimator = fadeAnimator(1f, 0f);
        iconOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endLayout.setEndIconVisible(false);
            }
        });
    }

    private ValueAnimator fadeAnimator(float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(ANIMATION_FADE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                endIconView.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        return animator;
    }

    /**
     * Shows or hides the icon. When it is already in the wanted state the animation jumps to its
     * end, so only the final alpha and scale are applied.
     */
    public void animateIcon(boolean show) {
        boolean skipAnimation = (endIconView.getVisibility() == View.VISIBLE) == show;
        if (show && !iconInAnimator.isRunning()) {
            iconOutAnimator.cancel();
            iconInAnimator.start();
            if (skipAnimation) {
                iconInAnimator.end();
            }
        } else if (!show) {
            iconInAnimator.cancel();
            iconOutAnimator.start();
            if (skipAnimation) {
                iconOutAnimator.end();
            }
        }
    }
}
