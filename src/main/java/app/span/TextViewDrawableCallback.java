/*
 * Connects drawables shown in a TextView to that view. Invalidations from other threads are posted
 * back to the view, size changes trigger the refresher task, and scheduling goes through the
 * view's message queue.
 */
package app.span;

import app.dispatch.TaskRunnable;

import app.tasks.InvalidateRunnable;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

public final class TextViewDrawableCallback implements Drawable.Callback {
    public final TextView view;
    public final TaskRunnable refresher;
    /**
     * Holds the bounds seen at the last size change. The stored copy is a new Rect, so later
     * changes to the drawable's own Rect do not affect the comparison.
     */
    public Rect lastBounds;

    public TextViewDrawableCallback(TextView view, TaskRunnable refresher, Rect rect) {
        this.view = view;
        this.refresher = refresher;
        lastBounds = new Rect(rect);
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        Looper looper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();
        View host = this.view;
        // Off the main thread, the work is handed to an InvalidateRunnable posted to the view
        // instead of touching the view from this thread.
        if (looper != mainLooper) {
            host.post(new InvalidateRunnable(5, this, drawable, false));
            return;
        }
        // a size change needs a relayout of the text, otherwise a redraw is enough
        Rect bounds = drawable.getBounds();
        if (!lastBounds.equals(bounds)) {
            TaskRunnable refresher = this.refresher;
            View target = (TextView) refresher.target;
            // Removing the refresher before posting it leaves at most one pending instance, so
            // several size changes in quick succession lead to a single refresh.
            target.removeCallbacks(refresher);
            target.post(refresher);
            lastBounds = new Rect(bounds);
            return;
        }
        host.postInvalidate();
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long delayMillis) {
        // The drawable API passes a time point on the uptimeMillis clock, so it is turned into a
        // relative delay. A time already in the past gives a negative delay.
        long delay = delayMillis - SystemClock.uptimeMillis();
        view.postDelayed(runnable, delay);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        view.removeCallbacks(runnable);
    }
}
