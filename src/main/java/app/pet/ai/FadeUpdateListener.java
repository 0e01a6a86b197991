package app.pet.ai;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades a view of a question page in as the animator runs (kind 2 mood page, 3 weight page).
 */
public final class FadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object page;
    public final View target;

    public FadeUpdateListener(int kind, Object page, View target) {
        this.kind = kind;
        this.page = page;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.setAlpha((float) animation.getAnimatedValue());
    }
}
