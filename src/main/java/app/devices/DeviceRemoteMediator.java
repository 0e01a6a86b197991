/*
 * Builds the network request for each device page. The call turns the paging load type and state
 * into a listDevices body and chains the response through a MultiCallback and a TaskDispatcher.
 * Loads are skipped with A_2.c(true) when AppConfig.firstLaunch is false, and for PREPEND. APPEND
 * continues after the deviceId of the last loaded item, while REFRESH starts without a cursor.
 */
package app.devices;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import Q3.A3_2;

import app.reminder.MultiCallback;
import app.work.TaskDispatcher;
import app.paging.ui.AppConfig;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import k1.A_2;

public final class DeviceRemoteMediator extends A3_2 {
    public final int refreshSize;
    /**
     * Optional filter: when it is null or empty, the body carries no petIds key.
     */
    public List petIds;
    public final int loadSize;

    public DeviceRemoteMediator(List petIds, int refreshSize, int loadSize) {
        this.petIds = petIds;
        this.refreshSize = refreshSize;
        this.loadSize = loadSize;
    }

    @Override
    public final La.k d(LoadType loadType, PagingState loadParams) {
        if (!AppConfig.firstLaunch) {
            return A_2.c(true);
        }

        LoadType append = LoadType.APPEND;
        Long refresh = null;
        if (loadType == append) {
            // When no item is loaded yet, refresh stays null and the APPEND body is sent without
            // moreData, just like a first page.
            DeviceEntity key = (DeviceEntity) loadParams.lastItemOrNull();
            if (key != null) {
                refresh = key.getDeviceId();
            }
        } else if (loadType == LoadType.PREPEND) {
            return A_2.c(true);
        }
        DeviceRepository instance = DeviceRepository.getInstance();

        // With refreshSize 30 and loadSize 10, a REFRESH asks for 30 rows and an APPEND asks for
        // 10.
        int size = (loadType == LoadType.REFRESH) ? this.refreshSize : this.loadSize;

        List ids = this.petIds;

        JsonObject params = new JsonObject();
        if (refresh != null) {
            params.addProperty("moreData", String.valueOf(refresh));
        }
        params.addProperty("size", Integer.valueOf(size));
        if (ids != null && !ids.isEmpty()) {
            JsonArray array = new JsonArray();
            int count = ids.size();
            for (int index = 0; index < count; index++) {
                // Each element is cast to Number, so petIds must hold numeric ids; any other type
                // throws ClassCastException.
                array.add((Number) ids.get(index));
            }
            params.add("petIds", array);
        }
        La.k<ResponseDataV2<DeviceEntity>> response = instance.api.listDevices(params);
        Wa.e_2 page = response.c(eb.f_2.b).g(eb.f_2.b);
        // Gets this mediator and the paging state, so the page result can be handled against both.
        MultiCallback mapResult = new MultiCallback(21, this, loadParams);
        Wa.c_2 lookup = new Wa.c_2(page, mapResult, 1);
        TaskDispatcher transform = new TaskDispatcher(26);
        return new Wa.c_2(lookup, transform, 2);
    }
}
