package app.paging.ui;

import kotlin.coroutines.Continuation;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import E0.N1_2;

/**
 * 空分页数据源，始终返回 null。
 */
public final class EmptyPagingSource extends N1_2 {

    @Override
    public final Object getRefreshKey(PagingState state) {
        return null;
    }

    @Override
    public final Object load(PagingSource.LoadParams params, Continuation continuation) {
        // Returns null directly and never resumes the continuation.
        return null;
    }
}
