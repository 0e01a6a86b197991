/*
 * Loads notification pages from the server. load chooses a cursor and a page size from the load
 * type, posts a request carrying the device uuid, and chains the IO-scheduled call through a
 * LoadCallback and then a TaskDispatcher stage. nextToken and lastSize are only read here; the
 * LoadCallback is handed this source and the load type.
 */
package notifications;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import dispatch.LoadCallback;


import app.view.DataSource;

import singles.MappedSingle;

import app.work.TaskDispatcher;

import garlador.callbacks.MultiCallback;

import app.api.NotificationApi;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.NotificationEntity;

import schedulers.IoScheduler;

import app.session.SessionManager;

import device.DeviceUtil;

public final class NotificationPagingSource extends DataSource {
    public String nextToken;
    public int lastSize;

    @Override
    public final La.k load(LoadType loadType, PagingState loadParams) {
        String moreData = null;

        // For APPEND the cursor is nextToken when present, otherwise the last loaded item's
        // messageId, otherwise null. For PREPEND load returns a mediator result built with true
        // and makes no request.
        if (loadType == LoadType.APPEND) {
            if (nextToken == null) {
                NotificationEntity lastItem = (NotificationEntity) loadParams.lastItemOrNull();
                if (lastItem != null) {
                    moreData = String.valueOf(lastItem.getMessageId());
                }
            } else {
                moreData = nextToken;
            }
        } else if (loadType == LoadType.PREPEND) {
            return SessionManager.mediatorResult(true);
        }

        MultiCallback api = MultiCallback.getInstance();

        // Example: a REFRESH with lastSize 45 and initialLoadSize 30 requests 45, and with
        // lastSize 0 it requests 30. APPEND and PREPEND use pageSize.
        int size = loadType == LoadType.REFRESH ?
                Math.max(this.lastSize, loadParams.getConfig().initialLoadSize) : loadParams.getConfig().pageSize;

        JsonObject request = new JsonObject();
        request.addProperty("moreData", moreData);
        request.addProperty("size", Integer.valueOf(size));
        request.addProperty("uuid", DeviceUtil.getUuid());

        io.reactivex.Single scheduled = ((NotificationApi) api.target)
                .getNotifications(request)
                .subscribeOn(IoScheduler.IO);
        LoadCallback callback = new LoadCallback(29, this, loadType);
        MappedSingle mapped = new MappedSingle(scheduled, callback, 1);
        TaskDispatcher fallback = new TaskDispatcher(26);
        return new MappedSingle(mapped, fallback, 2);
    }
}
