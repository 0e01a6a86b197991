package presenter;

import app.db.query.ResourceHelper;

import com.garlador.client.data.CacheStore;

/**
 * What a screen's ActionListener builds to work with: the app cache and the database-backed
 * helper, taken from the listener's StoreHolder.
 */
public final class Presenter {
    public final CacheStore cacheStore;
    public final ResourceHelper helper;

    public Presenter(CacheStore cacheStore, ResourceHelper helper) {
        this.cacheStore = cacheStore;
        this.helper = helper;
    }
}
