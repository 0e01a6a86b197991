package app.paging.ui;

import E0.I1_2;
import E0.N1_2;
import E0.O1_2;

/**
 * 空分页数据源，始终返回 null。
 */
public final class EmptyPagingSource extends N1_2 {

    @Override
    public final Object getRefreshKey(O1_2 state) {
        return null;
    }

    @Override
    public final Object load(I1_2 params, ob.c_2 continuation) {
        // Returns null directly and never resumes the continuation.
        return null;
    }
}
