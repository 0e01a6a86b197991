package app.tasks;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A list scroll deferred to the next UI pass; kind picks the kind of scroll.
 * <p>
 * 3: puts the item at position at the top of the list.
 */
public final class ScrollTask implements Runnable {
    public final Object owner;
    public final int position;
    public final LinearLayoutManager layoutManager;
    public final int kind;

    public ScrollTask(Object owner, int position, LinearLayoutManager layoutManager, int kind) {
        this.owner = owner;
        this.position = position;
        this.layoutManager = layoutManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        layoutManager.scrollToPositionWithOffset(position, 0);
    }
}
