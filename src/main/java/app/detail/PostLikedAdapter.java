/*
 * Pages liked-post entries into rows that all use one fixed layout, each backed by a
 * PostLikedViewModel built with the adapter's userId.
 */
package app.detail;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;

import com.garlador.client.db.entity.PostLikedEntity;

public final class PostLikedAdapter extends PagingBindingAdapter {
    /**
     * Read only when an item model is created, so a later change reaches only items created after
     * it.
     */
    public long userId;

    public PostLikedAdapter(O0.c_2 lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    public final int getLayoutId(int position) {
        return 2131558773;
    }

    @Override
    public final ObservableViewModel createItemViewModel(int position, Object item) {
        PostLikedEntity entity = (PostLikedEntity) item;
        return new PostLikedViewModel(userId, entity);
    }
}
