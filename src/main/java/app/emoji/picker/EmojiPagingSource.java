/*
 * Loads emoji pages from the remote API for the view model's category. Append continues from
 * nextCursor, or from the idx of the last loaded item when no cursor is held; prepend ends at
 * once, and refresh starts without a cursor. The request JSON carries the cursor, page size,
 * device uuid and category id, and the response passes through a TaskDispatcher built with this
 * source, the load type and the state.
 */
package app.emoji.picker;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import app.data.DatabaseHolder;
import app.dispatch.TaskDispatcher;
import app.view.DataSource;

import com.google.gson.JsonObject;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

import api.ApiService;
import app.session.SessionManager;
import device.DeviceUtil;

public final class EmojiPagingSource extends DataSource {
    public final EmojiViewModel viewModel;
    /**
     * Cursor for the next append; null makes append fall back to the last item's idx, and to no
     * cursor when nothing is loaded.
     */
    public String nextCursor = null;

    public EmojiPagingSource(EmojiViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final La.k load(LoadType loadType, PagingState params) {
        String moreData = null;

        // Determine moreData value based on pagination direction
        if (loadType == LoadType.APPEND) {
            if (this.nextCursor != null) {
                moreData = nextCursor;
            } else {
                EmojiDataEntity lastEntity = (EmojiDataEntity) params.lastItemOrNull();
                moreData = (lastEntity != null) ? String.valueOf(lastEntity.getIdx()) : null;
            }
        } else if (loadType == LoadType.PREPEND) {
            // Returns a finished result at once, so nothing is ever fetched ahead of the loaded
            // items.
            return SessionManager.mediatorResult(true);
        }

        DatabaseHolder db = DatabaseHolder.getInstance();
        // Refresh takes its size from params.getConfig().initialLoadSize and every other load from params.getConfig().pageSize.
        int pageSize = (loadType == LoadType.REFRESH)
                ? params.getConfig().initialLoadSize
                : params.getConfig().pageSize;
        int catId = this.viewModel.categoryId;
        // Constructs the request payload
        JsonObject json = new JsonObject();
        // The key is left out entirely when there is no cursor, as on every refresh.
        if (moreData != null) json.addProperty("moreData", moreData);
        json.addProperty("size", pageSize);
        json.addProperty("uuid", DeviceUtil.getUuid());
        json.addProperty("categoryId", catId);

        // Execute API call with JSON body
        ApiService api = (ApiService) db.api;
        Wa.e_2 result = api.fetchEmojis(json)
                .g(eb.f_2.b);
        TaskDispatcher onSuccess = new TaskDispatcher(this, loadType, params, 9);
        Wa.c_2 mapped = new Wa.c_2(result, onSuccess, 1);
        app.work.TaskDispatcher taskDispatcher = new app.work.TaskDispatcher(26);

        return new Wa.c_2(mapped,
                taskDispatcher, 2);
    }
}
