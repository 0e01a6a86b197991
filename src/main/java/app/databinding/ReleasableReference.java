package app.databinding;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a binding whose subscription must be dropped once the binding is collected;
 * a rebind drains the queue and releases each one.
 */
public abstract class ReleasableReference<T> extends WeakReference<T> {

    protected ReleasableReference(T referent, ReferenceQueue<? super T> queue) {
        super(referent, queue);
    }

    public abstract boolean unregister();

    public final boolean release() {
        return unregister();
    }
}
