package ai;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.garlador.client.libmeitu.ui.ai.AIPhotoProcessFragment;

/**
 * Repeats the turn of the waiting icon: when one turn ends the next starts after its delay,
 * until the page stops (which clears the animator).
 */
public final class MyAnimatorListener extends AnimatorListenerAdapter {
    public final AIPhotoProcessFragment fragment;
    public final int kind;

    public MyAnimatorListener(AIPhotoProcessFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.rotateAnimator == animation) {
            fragment.startRotateAnimation();
        }
    }
}
