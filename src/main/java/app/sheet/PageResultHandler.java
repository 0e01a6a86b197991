package app.sheet;

import androidx.paging.PagingSource;

import app.ui3.PostPagingSource;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Turns the rows of a page loaded before the current one (key = page index) into the page result:
 * the page before is key - 1 (none before 0), the page after is key + 1, the page the prepend
 * started from. Kind 2 (posts before the post a list was opened at) counts pages away from that
 * post instead: the next page back is key + 1 while full pages come back.
 */
public final class PageResultHandler implements Function {
    public final int key;
    public final int kind;
    public final Object source;

    public PageResultHandler(int key, int kind, Object source) {
        this.key = key;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object apply(Object value) {
        List rows = (List) value;
        if (kind == 2) {
            Integer further = rows.size() < ((PostPagingSource) source).pageSize ? null : key + 1;
            return new PagingSource.LoadResult.Page(rows, further, null);
        }
        Integer prev = key > 0 ? key - 1 : null;
        return new PagingSource.LoadResult.Page(rows, prev, key + 1);
    }
}
