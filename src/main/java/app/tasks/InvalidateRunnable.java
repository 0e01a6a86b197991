package app.tasks;

import android.graphics.drawable.Drawable;

import app.span.TextViewDrawableCallback;

/**
 * A drawable change reposted to the view's thread; kind picks the handling.
 * <p>
 * 5: hands the drawable back to the callback, now on the main thread.
 */
public final class InvalidateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public InvalidateRunnable(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        ((TextViewDrawableCallback) target).invalidateDrawable((Drawable) value);
    }
}
