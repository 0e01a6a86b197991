package feed;

import com.google.gson.JsonObject;

import api.PostApi;
import device.DeviceUtil;

/**
 * Source of the lost-pet feed shown on the pets home: pages of lost pets reported nearby
 * (v3/post/lost/near/list), continued with the server's cursor.
 */
public final class FeedRepository {
    private static FeedRepository instance;
    public final PostApi api;

    private FeedRepository() {
        api = app.glide.ApiClients.getApi().create(PostApi.class);
    }

    public static synchronized FeedRepository getInstance() {
        if (instance == null) {
            instance = new FeedRepository();
        }
        return instance;
    }

    /** One page of up to size lost pets after cursor (null for the first page). */
    public La.k loadPage(int size, String cursor) {
        JsonObject body = new JsonObject();
        if (cursor != null) {
            body.addProperty("moreData", cursor);
        }
        body.addProperty("size", size);
        body.addProperty("uuid", DeviceUtil.getUuid());
        return La.k.adapt(api.listNearLost(body));
    }
}
