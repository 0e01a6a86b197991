/*
 * Turns each paging load request into a listChat call and returns the resulting stream. Refresh
 * loads are anchored on the chatId of the first entry in the shared items list. Append loads send
 * the page key as moreData, and any other load type returns an empty page without a request. The
 * request body also carries the device uuid, the optional activityId and the load size. The
 * response then passes through three chained stages before reaching the pager.
 */
package app.garlador.ui;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import app.coupon.ActionDispatcher;
import app.dispatch.TaskDispatcher2;
import app.paging.ui.FlowPagingSource;
import app.garlador.callback.ResultHandler;
import device.DeviceUtil;
import app.obtario.ObtaRioChatMessage;
import app.obtario.ObtaRioRepository;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.ArrayList;

public final class ChatPageSource extends FlowPagingSource {

    public final Long activityId;

    /**
     * The same list instance is passed in by the owning view model; here it is only read, to find
     * the refresh anchor.
     */
    public final ArrayList items;

    public ChatPageSource(Long activityId, ArrayList items) {
        this.activityId = activityId;
        this.items = items;
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // A null refresh key means no key is carried into a refresh; the refresh anchor comes from
        // items instead.
        return null;
    }

    @Override
    public final La.k createFlow(PagingSource.LoadParams pagingConfig) {
        String refreshMoreData = null;
        Long refreshChatId = null;
        // For PagingSource.LoadParams.Refresh the first current item's chatId is sent; an empty list sends none.
        if (pagingConfig instanceof PagingSource.LoadParams.Refresh) {
            final ArrayList currentItems = this.items;
            if (!currentItems.isEmpty()) {
                refreshChatId = ((ObtaRioChatMessage) ((ChatMessageItem) currentItems.get(0)).item).chatId;
            }
        } else if (pagingConfig instanceof PagingSource.LoadParams.Append) {
            // For PagingSource.LoadParams.Append its b value becomes moreData.
            refreshMoreData = (String) ((PagingSource.LoadParams.Append) pagingConfig).getKey();
        } else {
            // Prepend and other loads get an empty page with no previous key and the requested key
            // as the next key, so nothing is fetched for them.
            return La.k.b(new PagingSource.LoadResult.Page(new ArrayList(), null, (String) pagingConfig.getKey()));
        }

        ObtaRioRepository repository = ObtaRioRepository.getInstance();
        int pageSize = pagingConfig.getLoadSize();
        JsonObject object = new JsonObject();
        object.addProperty("uuid", DeviceUtil.getUniqueId());
        Long id = activityId;
        if (id != null) {
            object.addProperty("activityId", id);
        }
        if (refreshMoreData != null) {
            object.addProperty("moreData", refreshMoreData);
        }
        if (refreshChatId != null) {
            object.addProperty("chatId", refreshChatId);
        }
        // The load size comes from the pager, so it can differ between an initial refresh and
        // later appends.
        object.addProperty("size", Integer.valueOf(pageSize));

        La.k<ResponseDataV2<ObtaRioChatMessage>> request = repository.api.listChat(object);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        Wa.c_2 results = new Wa.c_2(scheduled, new ResultHandler(17), 0);
        // The second stage receives this source and the original load params along with the output
        // of the first stage.
        Wa.c_2 pages = new Wa.c_2(results, new TaskDispatcher2(2, this, pagingConfig), 1);

        return new Wa.c_2(pages, new ActionDispatcher(20), 2);
    }
}
