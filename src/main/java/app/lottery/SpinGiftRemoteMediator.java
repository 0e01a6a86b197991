/*
 * Fetches one page of the current device's spin gifts for a single activity, in answer to Paging
 * load requests. PREPEND returns immediately as finished. REFRESH sends no cursor and asks for the
 * initial load size. APPEND asks for the regular page size and sends a "moreData" cursor. The
 * response goes through ActionHandler, which receives this mediator and the load type, and is then
 * wrapped once more.
 */
package app.lottery;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import Q3.A3_2;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.network.data.ResponseDataV2;

import app.paging.PagingResults;

import device.DeviceUtil;

import app.gift.TaskDispatcher;

import app.ui3.ActionHandler;


import api.GiftAndShopApi;

public final class SpinGiftRemoteMediator extends A3_2 {
    public final Long activityId;
    /**
     * When non-null it is the APPEND cursor, taking priority over the last loaded item's recordId.
     */
    public String pageToken;


    public SpinGiftRemoteMediator(Long l) {
        this.activityId = l;
    }

    @Override
    public final La.k d(LoadType loadType, PagingState loadParams) {
        String str = null;
        if (loadType == LoadType.APPEND) {
            String str2 = this.pageToken;
            if (str2 == null) {
                // Without a stored token, continue after the last loaded item.
                SpinGiftEntity spinGiftEntity = (SpinGiftEntity) loadParams.lastItemOrNull();
                if (spinGiftEntity != null) {
                    // The recordId is sent as a string. If nothing is loaded yet the cursor stays
                    // null.
                    str = String.valueOf(spinGiftEntity.getRecordId());
                }
            } else {
                str = str2;
            }
        } else if (loadType == LoadType.PREPEND) {
            // The list only grows at the end, so prepending always reports completion with true.
            return PagingResults.completed(true);
        }
        TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
        int loadSize = loadParams.getConfig().pageSize;
        // For example, with pageSize 20 and initialLoadSize 60, a refresh requests 60 items and
        // each append requests 20.
        if (loadType == LoadType.REFRESH) {
            loadSize = loadParams.getConfig().initialLoadSize;
        }
        int pageSize = loadSize;
        taskDispatcher.getClass();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        jsonObject.addProperty("activityId", activityId);
        jsonObject.addProperty("size", pageSize);
        // REFRESH, and APPEND with no token and no items, send no cursor.
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        La.k<ResponseDataV2<SpinGiftEntity>> request = ((GiftAndShopApi) taskDispatcher.target).listMyGifts(jsonObject);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        Wa.c_2 mapped = new Wa.c_2(scheduled, new ActionHandler(this, loadType), 1);
        return new Wa.c_2(mapped, new app.work.TaskDispatcher(26), 2);
    }
}
