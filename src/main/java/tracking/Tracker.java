package tracking;

import com.google.gson.JsonObject;

import api.GiftAndShopApi;
import app.glide.ApiClients;
import device.DeviceUtil;

/**
 * Reports the invite code an install came with (from the install referrer or the clipboard) so
 * the inviter is credited.
 */
public final class Tracker {
    private static volatile Tracker instance;

    public final GiftAndShopApi api;

    private Tracker(GiftAndShopApi api) {
        this.api = api;
    }

    public static Tracker getInstance() {
        if (instance == null) {
            synchronized (Tracker.class) {
                if (instance == null) {
                    instance = new Tracker(ApiClients.getApi().create(GiftAndShopApi.class));
                }
            }
        }
        return instance;
    }

    /** The report of code, with the install time in seconds; nothing is sent before send(). */
    public Report track(String code, Long installTime, boolean next) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("code", code);
        body.addProperty("installTime", installTime);
        body.addProperty("next", next);
        return new Report(this, body);
    }

    /** One pending report. */
    public static final class Report {
        public final Tracker tracker;
        public final JsonObject body;

        Report(Tracker tracker, JsonObject body) {
            this.tracker = tracker;
            this.body = body;
        }

        /** Sends the report in the background; the reply and any failure are only logged. */
        public void send() {
            tracker.api.getInviteCode(body).subscribeOn(eb.f_2.b)
                    .subscribe(response -> android.util.Log.d("Tracker", "invite code reported: " + response.getCode()),
                            error -> android.util.Log.w("Tracker", "invite code report failed", error));
        }
    }
}
