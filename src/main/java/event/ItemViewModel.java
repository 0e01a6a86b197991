package event;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.GiftAndShopApi;
import app.garlador.ui.MultiLayoutAdapter;
import app.gift.TaskDispatcher;
import app.paging.ui.ClickableItem;
import app.paging.ui.G_2;
import app.paging.ui.ListViewModel;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;
import device.DeviceUtil;
import events.DelegateViewModel;
import io.reactivex.schedulers.Schedulers;

/**
 * The events list: pages of activities read from the server by their moreData cursor, one
 * DelegateViewModel per event, shown with the item_events_list layout (MultiLayoutAdapter kind 10).
 */
public class ItemViewModel extends ListViewModel {
    public MultiLayoutAdapter adapter;

    @Override
    public final Object createPagingSource() {
        return new EventsSource();
    }

    @Override
    public final ViewTypeAdapter createAdapter() {
        if (adapter == null) {
            adapter = new MultiLayoutAdapter(new EventDiff(), 10);
        }
        return adapter;
    }

    @Override
    public final ObservableViewModel mapToItem(Object source) {
        return new DelegateViewModel((EventEntity) source);
    }

    /** Events are the same row when their activity ids match; the content by EventEntity.equals. */
    static final class EventDiff extends O0.c_2 {
        @Override
        public boolean b(Object oldItem, Object newItem) {
            return ((EventEntity) ((ClickableItem) oldItem).item).getActivityId()
                    == ((EventEntity) ((ClickableItem) newItem).item).getActivityId();
        }

        @Override
        public boolean d(Object oldItem, Object newItem) {
            return Objects.equals(((ClickableItem) oldItem).item, ((ClickableItem) newItem).item);
        }
    }

    /**
     * Loads one page of events; the key is the server's moreData cursor (null for the first page),
     * and a page without one is the last. A failed request becomes a LoadResult.Error.
     */
    static final class EventsSource extends G_2 {
        @Override
        public La.k a(PagingSource.LoadParams params) {
            JsonObject body = new JsonObject();
            body.addProperty("uuid", DeviceUtil.getUuid());
            String key = (String) params.getKey();
            if (key != null) {
                body.addProperty("moreData", key);
            }
            body.addProperty("size", params.getLoadSize());
            GiftAndShopApi api = (GiftAndShopApi) TaskDispatcher.getInstance().target;
            return La.k.adapt(api.listActivities(body)
                    .subscribeOn(Schedulers.io())
                    .map(response -> toResult(response))
                    .onErrorReturn(error -> new PagingSource.LoadResult.Error(error)));
        }

        static PagingSource.LoadResult toResult(ResponseDataV2<EventEntity> response) {
            if (response.getCode() != 200) {
                return new PagingSource.LoadResult.Error(new IllegalStateException(response.getMessage()));
            }
            List<EventEntity> list = new ArrayList<>();
            String next = null;
            if (response.getData() != null) {
                if (response.getData().getList() != null) {
                    list.addAll(response.getData().getList());
                }
                next = response.getData().getMoreData();
            }
            // An empty page ends the list even if a cursor came back.
            return new PagingSource.LoadResult.Page(list, null, list.isEmpty() ? null : next);
        }

        @Override
        public Object getRefreshKey(PagingState state) {
            return null;
        }
    }
}
