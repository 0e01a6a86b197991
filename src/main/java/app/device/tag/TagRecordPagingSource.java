package app.device.tag;

import E0.O1_2;
import E0.l0_2;

import Q3.A3_2;

import app.devices.DeviceRepository;
import app.garlador.ui.StateCallbackDispatcher;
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
    public final La.k d(l0_2 type, O1_2 state) {
        String moreData = null;
        // Append continues from the server cursor, falling back to the last loaded record's id.
        // Prepend returns at once without a request.
        if (type == l0_2.APPEND) {
            moreData = this.nextCursor;
            if (moreData == null) {
                TagRecordEntity item = (TagRecordEntity) state.a();
                moreData = item == null ? null : String.valueOf(item.getId());
            }
        } else if (type == l0_2.PREPEND) {
            return SessionManager.successResult(true);
        }
        DeviceRepository repository = DeviceRepository.getInstance();
        // Refresh and the other load types take their page sizes from different fields of the
        // paging config.
        int pageSize = type == l0_2.REFRESH ? state.c.d : state.c.b;
        JsonObject request = new JsonObject();
        // Refresh sends no cursor, so the first page is fetched.
        if (moreData != null) {
            request.addProperty("moreData", moreData);
        }
        request.addProperty("size", Integer.valueOf(pageSize));
        request.addProperty("deviceId", Long.valueOf(deviceId));
        Wa.e_2 call = repository.api.getTagRecords(request).g(eb.f_2.b);
        Wa.c_2 mapped = new Wa.c_2(call, new StateCallbackDispatcher(25, this, type), 1);
        return new Wa.c_2(mapped, new TaskDispatcher(26), 2);
    }
}
