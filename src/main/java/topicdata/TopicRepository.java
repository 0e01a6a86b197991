package topicdata;

import api.GiftAndShopApi;
import app.glide.ApiClients;

/**
 * Process-wide source of the topic (event activity) list; use getInstance so the API service is
 * created once.
 */
public final class TopicRepository {
    private static TopicRepository instance;
    public final GiftAndShopApi api;

    private TopicRepository() {
        api = ApiClients.getApi().create(GiftAndShopApi.class);
    }

    public static synchronized TopicRepository getInstance() {
        if (instance == null) {
            instance = new TopicRepository();
        }
        return instance;
    }
}
