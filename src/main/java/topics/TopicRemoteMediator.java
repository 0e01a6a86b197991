package topics;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import Q3.A3_2;
import app.reminder.MultiCallback;
import app.session.SessionManager;
import app.work.TaskDispatcher;
import com.google.gson.JsonObject;
import device.DeviceUtil;
import topicdata.TopicRepository;

/**
 * Pages the topic list from the server into the Events table. cursor is the server's moreData of
 * the last page; MultiCallback kind 16 stores it and saves the page.
 */
public final class TopicRemoteMediator extends A3_2 {
    public String cursor;

    @Override
    public final La.k d(LoadType type, PagingState state) {
        String moreData = null;
        // Append continues from the stored cursor; a missing cursor means the last page was
        // reached. Prepend returns at once without a request.
        if (type == LoadType.APPEND) {
            moreData = this.cursor;
            if (moreData == null) {
                return SessionManager.mediatorResult(true);
            }
        } else if (type == LoadType.PREPEND) {
            return SessionManager.mediatorResult(true);
        }
        int pageSize = type == LoadType.REFRESH ? state.getConfig().initialLoadSize : state.getConfig().pageSize;
        JsonObject request = new JsonObject();
        if (moreData != null) {
            request.addProperty("moreData", moreData);
        }
        request.addProperty("size", Integer.valueOf(pageSize));
        request.addProperty("uuid", DeviceUtil.getUuid());
        Wa.e_2 call = La.k.adapt(TopicRepository.getInstance().api.listActivities(request)).g(eb.f_2.b);
        Wa.c_2 mapped = new Wa.c_2(call, new MultiCallback(16, this, type), 1);
        return new Wa.c_2(mapped, new TaskDispatcher(26), 2);
    }
}
