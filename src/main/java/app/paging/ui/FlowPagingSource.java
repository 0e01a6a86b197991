package app.paging.ui;

import androidx.paging.PagingSource;

/**
 * 分页数据源基类：子类在 createFlow（或 loadSingle）中返回一页结果的响应式流。
 */
public abstract class FlowPagingSource extends G_2 {

    /**
     * The page for params as a reactive source of one LoadResult.
     */
    public Object createFlow(PagingSource.LoadParams params) {
        return loadSingle(params);
    }

    /**
     * The other name loaders use for createFlow; a source that overrides neither has nothing to
     * load and reports that as the page's error.
     */
    public Object loadSingle(PagingSource.LoadParams params) {
        return La.k.b(new PagingSource.LoadResult.Error(
                new UnsupportedOperationException(getClass().getName() + " defines no loader")));
    }

    @Override
    public final La.k a(PagingSource.LoadParams params) {
        return new Wa.e_2(toSingle(createFlow(params)));
    }
}
