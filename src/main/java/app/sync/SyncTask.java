package app.sync;

import androidx.paging.PagingSource;

import java.util.List;

import app.feedback.DatabaseTask;
import app.ui3.PostPagingSource;
import io.reactivex.functions.Function;

/**
 * Kind 2 turns the posts read for one page of a post list into the page result (next page
 * only while full pages come back); kind 7 stores the member's pets from the server, replacing
 * the stored ones (run inside a transaction).
 */
public final class SyncTask implements Function, Runnable {
    public final int kind;
    public final Object source;
    public final int key;
    public final Object params;
    public final List items;
    public final boolean replaceAll;

    public SyncTask(PostPagingSource source, int key, PagingSource.LoadParams params, int kind) {
        this.kind = kind;
        this.source = source;
        this.key = key;
        this.params = params;
        this.items = null;
        this.replaceAll = false;
    }

    public SyncTask(int kind, List items, boolean replaceAll) {
        this.kind = kind;
        this.source = null;
        this.key = 0;
        this.params = null;
        this.items = items;
        this.replaceAll = replaceAll;
    }

    @Override
    public Object apply(Object value) {
        List rows = (List) value;
        int pageSize = ((PostPagingSource) source).pageSize;
        Integer prev = key > 0 ? key - 1 : null;
        Integer next = rows.size() < pageSize ? null : key + 1;
        return new PagingSource.LoadResult.Page(rows, prev, next);
    }

    @Override
    public void run() {
        new DatabaseTask(7, items, replaceAll).run();
    }
}
