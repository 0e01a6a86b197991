package app.sheet;

import androidx.paging.PagingSource;

import app.ui3.PostPagingSource;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns the posts read before the opening post into a prepend page: a full page leaves the next
 * page further back to load, a short one ends the list at the top. kind 2 is the post list's use.
 */
public final class SheetCallback implements Function<List, PagingSource.LoadResult> {
    public final int key;
    public final int kind;
    public final PostPagingSource source;

    public SheetCallback(int key, int kind, PostPagingSource source) {
        this.key = key;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public PagingSource.LoadResult apply(List rows) {
        Integer prev = rows.size() < source.pageSize ? null : key + 1;
        return new PagingSource.LoadResult.Page(rows, prev, null);
    }
}
