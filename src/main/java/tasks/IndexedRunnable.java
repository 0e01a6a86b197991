package tasks;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Delayed step on a picker's list; kind picks it.
 * <p>
 * 23: brings the refreshed list back to its first item.
 */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public IndexedRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void run() {
        ((RecyclerView) target).scrollToPosition(0);
    }
}
