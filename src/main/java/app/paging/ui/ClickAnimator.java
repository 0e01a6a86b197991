/*
 * Runnable for a two-stage click. Mode 0 springs the view back to full scale over 200 ms with an
 * overshoot, then queues a mode 1 instance as the end action. That instance makes the view
 * clickable again and calls the listener with it.
 */
package app.paging.ui;

import android.view.View;
import android.view.animation.OvershootInterpolator;

public final class ClickAnimator implements Runnable {
    public final int mode;
    public final View view;
    public final View.OnClickListener listener;

    public ClickAnimator(View targetView, View.OnClickListener clickListener, int mode) {
        this.mode = mode;
        view = targetView;
        listener = clickListener;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> {
                View targetView = view;
                targetView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .setInterpolator(new OvershootInterpolator(1.2f))
                        .setDuration(200L)
                        .withEndAction(new ClickAnimator(targetView, listener, 1))
                        .start();
            }
            // Any mode other than 0 takes this branch.
            default -> {
                View targetView = view;
                targetView.setClickable(true);
                listener.onClick(targetView);
            }
        }
    }
}
