/*
 * Loads pages of conversations from the server using the cursor held in moreData. Each append or
 * refresh request sends the cursor when one is set, the load size, aiType 2 and the device uuid.
 * DataObserver kind 23, given this source, turns the response into the load result. Prepend loads
 * return an empty page, so the list only grows forward.
 */
package app.aichat2;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import La.j_2;
import La.k;

import app.conversation.ConversationEntity;
import app.conversation.ConversationRepository;
import device.DeviceUtil;
import app.paging.ui.FlowPagingSource;
import app.moments.internal.DataObserver;
import api.AiChatApi;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.ArrayList;

public final class ConversationPageSource extends FlowPagingSource {

    /**
     * Server cursor for the next page. While it is null, the moreData key is left out of the
     * request body.
     */
    public String moreData;

    @Override
    public final Object getRefreshKey(PagingState state) {
        // A null key makes Paging restart from the initial key on invalidation, rather than from
        // near the last viewed position.
        return null;
    }

    @Override
    public final k createFlow(PagingSource.LoadParams params) {
        // PagingSource.LoadParams.Prepend params return an empty page with null keys, and no request is made.
        if (params instanceof PagingSource.LoadParams.Prepend) {
            return k.b(new PagingSource.LoadResult.Page(new ArrayList(), null, null));
        } else {
            // PagingSource.LoadParams.Refresh params clear the cursor, so this request fetches the first page.
            if (params instanceof PagingSource.LoadParams.Refresh) {
                moreData = null;
            }
        }

        ConversationRepository repository = ConversationRepository.getInstance();
        String cursor = moreData;
        // params.getLoadSize() is sent to the server as the page size.
        int size = params.getLoadSize();
        JsonObject object = new JsonObject();
        if (cursor != null) {
            object.addProperty("moreData", cursor);
        }
        object.addProperty("size", Integer.valueOf(size));
        object.addProperty("aiType", Integer.valueOf(2));
        object.addProperty("uuid", DeviceUtil.getUuid());
        k<ResponseDataV2<ConversationEntity>> request = ((AiChatApi) repository.api).listConversations(object);
        j_2 io = eb.f_2.b;
        Wa.e_2 single = request.g(io).c(io);
        DataObserver mapper = new DataObserver(this, 23);
        return new Wa.c_2(single, mapper, 1);
    }
}
