package store;

import app.refs.ResourceReference;

import java.lang.ref.ReferenceQueue;

/**
 * Shared holder with two roles: pager is the ViewPager2 that the page buttons move, and
 * referenceQueue receives the weak references of released resources, which the cleanup thread
 * hands back to clearReference.
 */
public final class RetrofitBuilder {
    public Object pager;
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();

    /**
     * Drops a reference whose resource has been collected, so it no longer holds its slot.
     */
    public synchronized void clearReference(ResourceReference reference) {
        reference.clear();
    }
}
