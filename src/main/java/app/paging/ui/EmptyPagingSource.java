/*
 * Paging source that yields one empty page with no previous or next key, so paging ends after the
 * first load.
 */
package app.paging.ui;

import kotlin.coroutines.Continuation;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import java.util.Collections;
import E0.N1_2;

/**
 * 空分页数据源，始终返回空页。
 */
public final class EmptyPagingSource extends N1_2 {

    @Override
    public final Object getRefreshKey(PagingState state) {
        // No refresh key is given, so a refresh loads again from a null key.
        return null;
    }

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        // Returns an empty page directly without suspending.
        return new PagingSource.LoadResult.Page(Collections.emptyList(), null, null);
    }
}
