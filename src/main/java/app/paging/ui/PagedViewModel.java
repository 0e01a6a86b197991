/*
 * Paging source whose single page comes from fetchItems. createFlow takes buildFlow's stream, runs
 * it through g and c with the eb.f_2.b scheduler, maps the list to a keyless Page through
 * LoadResultMapper and wraps the result with an ActionDispatcher(20) step.
 */
package app.paging.ui;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.lifecycle.MutableLiveData;

import app.coupon.ActionDispatcher;

import java.util.List;

/**
 * 带加载状态的分页源。
 * <p>
 * 实现方需要重写 {@link #fetchItems(ItemClickListener)} 提供数据，
 * 可选重写 {@link #buildFlow()} 来定制流构建逻辑。
 */
public abstract class PagedViewModel extends FlowPagingSource {

    public List items;

    /**
     * Starts false. LoadResultMapper posts true each time it builds a page, and nothing in this
     * class sets it back to false.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);

    public ItemClickListener listener;

    public PagedViewModel() {}

    public PagedViewModel(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 分页源不支持刷新键，返回 null。
     */
    @Override
    public final Object getRefreshKey(PagingState state) {
        return null;
    }

    /**
     * 构建数据流。默认在订阅时调用 fetchItems。
     */
    public La.k buildFlow() {
        LoadResultMapper mapper = new LoadResultMapper(this);
        // A new mapper for each call; when the stream is subscribed, its h method runs fetchItems
        // and emits the list.
        return new Va.C_2(mapper, 1);
    }

    public abstract List fetchItems(ItemClickListener listener);

    @Override
    public final La.k createFlow(PagingSource.LoadParams params) {
        La.k source = buildFlow();
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = source.g(io).c(io);
        LoadResultMapper mapper = new LoadResultMapper(this);
        Wa.c_2 mapped = new Wa.c_2(scheduled, mapper, 1);
        ActionDispatcher fallback = new ActionDispatcher(20);
        return new Wa.c_2(mapped, fallback, 2);
    }
}
