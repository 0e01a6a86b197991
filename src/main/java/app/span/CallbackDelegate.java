/*
 * Forwards drawable callbacks to another Drawable.Callback, swapping the drawable argument for the
 * owning SpanDrawable. Invalidation and scheduling requested by an inner drawable are therefore
 * reported as coming from the span drawable that holds it.
 */
package app.span;

import android.graphics.drawable.Drawable;

public final class CallbackDelegate implements Drawable.Callback {
    public final SpanDrawable owner;
    public final Drawable.Callback callback;

    public CallbackDelegate(SpanDrawable owner, Drawable.Callback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        callback.invalidateDrawable(owner);
    }

    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long delayMillis) {
        callback.scheduleDrawable(owner, runnable, delayMillis);
    }

    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        callback.unscheduleDrawable(owner, runnable);
    }
}
