package app.activity;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the first frame of the activity's decor view, then reports the activity as fully
 * drawn and removes itself.
 */
public final class DecorDrawListener implements ViewTreeObserver.OnDrawListener, Runnable {

    public final HostActivity activity;

    public boolean reported;

    public DecorDrawListener(HostActivity activity) {
        this.activity = activity;
    }

    public void attach() {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().addOnDrawListener(this);
    }

    @Override
    public void onDraw() {
        if (reported) return;
        reported = true;
        // A draw listener cannot be removed while the draw runs, so removal is posted.
        activity.getWindow().getDecorView().post(this);
    }

    @Override
    public void run() {
        View decor = activity.getWindow().getDecorView();
        decor.getViewTreeObserver().removeOnDrawListener(this);
        if (!activity.isFinishing()) {
            activity.reportFullyDrawn();
        }
    }
}
