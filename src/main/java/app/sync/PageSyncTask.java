package app.sync;

import androidx.paging.PagingSource;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the rows read for one page (key = page index) into the page result: the previous page is
 * key - 1 (none before 0), the next key + 1 unless the page came back short.
 */
public final class PageSyncTask implements Function {
    public final Object source;
    public final int key;
    public final PagingSource.LoadParams params;
    public final int kind;

    public PageSyncTask(Object source, int key, PagingSource.LoadParams params, int kind) {
        this.source = source;
        this.key = key;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        List rows = (List) value;
        Integer prev = key > 0 ? key - 1 : null;
        Integer next = rows.size() < params.getLoadSize() ? null : key + 1;
        return new PagingSource.LoadResult.Page(rows, prev, next);
    }
}
