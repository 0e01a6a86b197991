/*
 * Loads a device's scan history in pages for the paging library, using a history id as the cursor
 * for later pages.
 */
package app.device.tag;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import Q3.A3_2;

import app.devices.DeviceRepository;
import app.reminder.MultiCallback;
import app.session.SessionManager;
import app.work.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.TagRecordEntity;

public final class TagRecordPagingSource extends A3_2 {

    public final long deviceId;
    public String nextCursor;

    public TagRecordPagingSource(long deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public final La.k d(LoadType type, PagingState state) {
        String moreData = null;
        // An append uses nextCursor when it is set, otherwise the last loaded record's history id.
        // With last id 42 and no cursor, moreData is "42".
        if (type == LoadType.APPEND) {
            moreData = this.nextCursor;
            if (moreData == null) {
                TagRecordEntity item = (TagRecordEntity) state.lastItemOrNull();
                moreData = item == null ? null : String.valueOf(item.getHistoryId());
            }
        } else if (type == LoadType.PREPEND) {
            return SessionManager.mediatorResult(true);
        }
        DeviceRepository repository = DeviceRepository.getInstance();
        // A refresh asks for initialLoadSize records and an append asks for pageSize.
        int pageSize = type == LoadType.REFRESH ? state.getConfig().initialLoadSize : state.getConfig().pageSize;
        JsonObject request = new JsonObject();
        if (moreData != null) {
            request.addProperty("moreData", moreData);
        }
        request.addProperty("size", Integer.valueOf(pageSize));
        request.addProperty("deviceId", Long.valueOf(deviceId));
        Wa.e_2 call = repository.api.listScanHistory(request).g(eb.f_2.b);
        // The request result goes through MultiCallback, with this source and the load type,
        // before it is returned.
        Wa.c_2 mapped = new Wa.c_2(call, new MultiCallback(25, this, type), 1);
        return new Wa.c_2(mapped, new TaskDispatcher(26), 2);
    }
}
