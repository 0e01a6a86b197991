package anim;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations shared by the screens.
 */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** Fades the view from one opacity to another; a missing view is left alone. */
    public static void animateAlpha(View view, float from, float to) {
        if (view == null) {
            return;
        }
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).start();
    }
}
