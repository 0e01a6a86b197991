package repo;

import java.util.List;

import poemstore.PoemStore;

/**
 * Work run inside the database transaction of a page load; kind picks the handling.
 * <p>
 * 1: one page of poems is written to the poem store. A refresh replaces what it held; other
 * pages are added after it.
 */
public final class DbTask implements Runnable {
    public final int kind;
    public final List list;
    public final boolean refresh;

    public DbTask(int kind, List list, boolean refresh) {
        this.kind = kind;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        List<Object> poems = PoemStore.getInstance().poems;
        synchronized (poems) {
            if (refresh) {
                poems.clear();
            }
            poems.addAll(list);
        }
    }
}
