package animators;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Puts a view back in place when its shake animation ends or is cancelled. Kind 1 clears the
 * diagonal shift an AnimationUpdater of kind 1 gave it; any other kind clears the scale and fade.
 */
public final class ViewResetListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewResetListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        reset();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        reset();
    }

    private void reset() {
        if (kind == 1) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            return;
        }
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setAlpha(1f);
    }
}
