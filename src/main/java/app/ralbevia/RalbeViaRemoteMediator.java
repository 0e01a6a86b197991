/*
 * Refreshes the user's own lost-pet reports for the mine list by calling listMyLost with the
 * device id. Append loads end at once through SessionManager.mediatorResult(true), while refresh
 * and prepend both fetch. The response then passes in turn through TabTextProvider tag 16,
 * TaggedCallback tag 23 and TaskDispatcher tag 26.
 */
package app.ralbevia;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import La.k;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.network.data.ResponseDataV2;

import app.api.RalbeViaApi;
import device.DeviceUtil;
import app.garlador.callback.TaggedCallback;
import app.session.SessionManager;
import app.tabs.TabTextProvider;
import app.work.TaskDispatcher;

public final class RalbeViaRemoteMediator extends Q3.A3_2 {
    @Override // Q3.A3_2
    public final k d(LoadType loadType, PagingState state) {
        if (loadType == LoadType.APPEND) {
            // Append never fetches here; the result is built from true straight away.
            return SessionManager.mediatorResult(true);
        }
        RalbeViaApi ralbeViaApi = RalbeViaApi.getInstance();
        ralbeViaApi.getClass();
        JsonObject jsonObject = new JsonObject();
        // The request body holds only the device id under "uuid", and nothing from the paging
        // state is sent.
        jsonObject.addProperty("uuid", DeviceUtil.getDeviceId());
        k<ResponseDataV2<RalbeViaEntity>> response = ralbeViaApi.service.listMyLost(jsonObject);
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 observed = response.g(scheduler).c(scheduler);
        TabTextProvider tabTextProvider = new TabTextProvider(16);
        Wa.c_2 source = new Wa.c_2(observed, tabTextProvider, 1);
        TaggedCallback taggedCallback = new TaggedCallback(this, 23);
        Wa.c_2 source2 = new Wa.c_2(source, taggedCallback, 1);
        TaskDispatcher taskDispatcher = new TaskDispatcher(26);
        return new Wa.c_2(source2, taskDispatcher, 2);
    }
}
