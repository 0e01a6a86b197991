package app.badge2;

import api.MemberBadgeApi;

import app.glide.ApiClients;
import app.rx.subjects.BadgeCounter;
import app.ui3.ActionHandler;

import com.google.gson.JsonObject;

import device.DeviceUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * Member levels and badges: the badge api, and the counter that carries the badge count to the
 * profile screens.
 */
public final class BadgeRepository {
    public static BadgeRepository instance;
    public final MemberBadgeApi api;
    /**
     * Created by the first screen that listens. fetchAccounts sets the new badge count on it.
     */
    public BadgeCounter counter;

    public BadgeRepository() {
        api = ApiClients.getApi().create(MemberBadgeApi.class);
    }

    public static BadgeRepository getInstance() {
        if (instance == null) {
            synchronized (BadgeRepository.class) {
                if (instance == null) {
                    instance = new BadgeRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the level rules. ActionHandler mode 5 stores levels and badges, passes the badge
     * count to the counter and emits the levels.
     */
    public final operators.MapSource fetchAccounts() {
        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.getUuid());
        Single request = ((Single) api.getLevelRule(params))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
        return new operators.MapSource(request, new ActionHandler(this, 5), 0);
    }
}
