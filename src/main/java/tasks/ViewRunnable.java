package tasks;

import android.view.View;

/**
 * Delayed step on a view; kind picks it.
 * <p>
 * 1: re-enables a button that was disabled while its screen opened.
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
