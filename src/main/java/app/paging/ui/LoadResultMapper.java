/*
 * Serves PagedViewModel in two roles. As the stream body, h calls fetchItems with the view model's
 * listener, stores the list in items and emits it. As a mapper, apply wraps a list in a Page with
 * no keys and posts true to loading.
 */
package app.paging.ui;

import androidx.paging.PagingSource;
import java.util.List;

/**
 * 订阅时通过 fetchItems 拉取列表，并把列表包装为分页加载结果。
 */
public final class LoadResultMapper implements Pa.c_2, La.m_2 {

    public final PagedViewModel viewModel;

    public LoadResultMapper(PagedViewModel callback) {
		this.viewModel = callback;
	}

    /**
     * 将输入列表包装为分页结果，并标记加载状态。
     */
    @Override
    public Object apply(Object value) {
        List list = (List) value;
        PagedViewModel viewModel = this.viewModel;
        viewModel.loading.postValue(true);
        return new PagingSource.LoadResult.Page(list, null, null);
    }

    @Override
    public void h(Wa.a_2 emitter) {
        PagedViewModel viewModel = this.viewModel;
        viewModel.items = viewModel.fetchItems(viewModel.listener);
        emitter.c(viewModel.items);
    }

}
