package event;

import com.google.gson.JsonObject;

import api.MemberApi;
import app.glide.ApiClients;
import device.DeviceUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

/**
 * Reports one user event of a given type about one item (for example 21 = a post was published,
 * with its post id) to the stat endpoint. Reports are sent in the background, and a failed report
 * is only logged.
 */
public final class EventTracker {
    private static EventTracker instance;
    public final MemberApi api;

    private EventTracker() {
        this.api = ApiClients.getApi().create(MemberApi.class);
    }

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void report(int type, long id) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("type", type);
        body.addProperty("id", id);
        Consumer onError = error -> android.util.Log.w("EventTracker", "stat report failed", (Throwable) error);
        api.reportStat(body).subscribeOn(Schedulers.io()).subscribe(Functions.emptyConsumer(), onError);
    }
}
