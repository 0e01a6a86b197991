package app.petdetail;

import java.lang.ref.WeakReference;

import app.activity.HostActivity;

/**
 * Presenter of the pet detail screen: holds its host weakly and the cache key under which the day
 * of the last successful save is kept.
 */
public final class PetDetailPresenter {
    public final WeakReference<HostActivity> activityRef;
    public final String cacheKey;

    public PetDetailPresenter(HostActivity host, String cacheKey) {
        this.activityRef = new WeakReference<>(host);
        this.cacheKey = cacheKey;
    }
}
