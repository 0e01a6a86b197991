package app.post;

import android.animation.ValueAnimator;

import app.ui.MultiAnimatorListener;

/**
 * Runs a while after the prize wheel stopped (kind 2): the prize reveal animation held by the
 * wheel's end listener starts.
 */
public final class ListenerRunnable implements Runnable {
    public final MultiAnimatorListener listener;
    public final int kind;

    public ListenerRunnable(MultiAnimatorListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((ValueAnimator) listener.second).start();
    }
}
