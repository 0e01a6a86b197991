/*
 * Builds JSON requests for the game endpoints and returns each one as a Wa.c_2 around the
 * ObtaRioApi single. Every fetch method adds the uuid and whichever ids or paging values were
 * given, passes the single through g and c with f_2.b, and pairs it with a ResultHandler whose
 * number differs per endpoint. The two static helpers work on per-user AppCache entries keyed by
 * the current member id, and do nothing or return null when no user is signed in.
 */
package app.obtario;

import La.j_2;
import La.k;

import api.ObtaRioApi;

import app.glide.ApiClients;

import app.garlador.callback.ResultHandler;

import com.google.gson.JsonObject;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.session.SessionManager;

import eb.f_2;

import device.DeviceUtil;

/**
 * Lazily created singleton around ObtaRioApi. Every request body carries the device uuid, and
 * null arguments are left out of the body rather than sent as null.
 */
public final class ObtaRioRepository {
    /**
     * Null until the first getInstance call, which creates it under the class lock.
     */
    public static ObtaRioRepository instance;
    /**
     * Created together with the singleton from the shared ApiClients API.
     */
    public final ObtaRioApi api = (ObtaRioApi) ApiClients.getApi().create(ObtaRioApi.class);

    public static void clearCachedPoi() {
        UserEntity currentUser = SessionManager.getCurrentUser();
        if (currentUser != null) {
            // The key is "walk_game_poi" plus the member id (member 42 gives "walk_game_poi42"),
            // so only the current user's entry is removed.
            AppCache.getInstance().remove("walk_game_poi" + currentUser.getMemberId());
        }
    }

    public static Long getCachedEndTime() {
        UserEntity currentUser = SessionManager.getCurrentUser();
        if (currentUser != null) {
            // Reads the Long stored under "walk_game_end_time" plus the member id.
            return (Long) AppCache.getInstance().getObject("walk_game_end_time" + currentUser.getMemberId(), Long.class);
        }
        return null;
    }

    public static ObtaRioRepository getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ObtaRioRepository.class) {
                if (instance == null) {
                    instance = new ObtaRioRepository();
                }
            }
        }
        return instance;
    }

    /**
     * l is the activity id, num the team id, str the cursor and i the page size. Null l, num or
     * str are left out of the body, while size is always sent.
     */
    public final Wa.c_2 fetchMemberPage(Long l, Integer num, String str, int i) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        if (str != null) {
            jsonObject.addProperty("moreData", str);
        }
        jsonObject.addProperty("size", Integer.valueOf(i));
        if (l != null) {
            jsonObject.addProperty("activityId", l);
        }
        if (num != null) {
            jsonObject.addProperty("teamId", num);
        }
        k<ResponseDataV2<ObtaRioRankEntry>> single = this.api.gameRank(jsonObject);
        j_2 scheduler = f_2.b;
        // The same scheduler f_2.b is passed to both g and c.
        Wa.e_2 scheduled = single.g(scheduler).c(scheduler);
        return new Wa.c_2(scheduled, new ResultHandler(16), 0);
    }

    /**
     * Sends only the uuid to newProp; the JSON payload goes to ResultHandler(12).
     */
    public final Wa.c_2 fetchInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        k<ResponseData<JsonObject>> single = this.api.newProp(jsonObject);
        j_2 scheduler = f_2.b;
        Wa.e_2 scheduled = single.g(scheduler).c(scheduler);
        return new Wa.c_2(scheduled, new ResultHandler(12), 0);
    }

    /**
     * Each of activity id, team id and invite code is added only when non-null.
     */
    public final Wa.c_2 joinTeam(Long l, Integer num, String str) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        if (l != null) {
            jsonObject.addProperty("activityId", l);
        }
        if (num != null) {
            jsonObject.addProperty("teamId", num);
        }
        if (str != null) {
            jsonObject.addProperty("inviteCode", str);
        }
        k<ResponseData<ObtaRioActivity>> single = this.api.joinGame(jsonObject);
        j_2 scheduler = f_2.b;
        Wa.e_2 scheduled = single.g(scheduler).c(scheduler);
        return new Wa.c_2(scheduled, new ResultHandler(13), 0);
    }

    /**
     * Posts to reportGameEvent with activity id l, walk group id l2 and type i. Null ids are left
     * out and type is always sent.
     */
    public final Wa.c_2 fetchRankingPage(Long l, Long l2, int i) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        if (l2 != null) {
            jsonObject.addProperty("walkGroupId", l2);
        }
        if (l != null) {
            jsonObject.addProperty("activityId", l);
        }
        jsonObject.addProperty("type", Integer.valueOf(i));
        k single = this.api.reportGameEvent(jsonObject);
        j_2 scheduler = f_2.b;
        Wa.e_2 scheduled = single.g(scheduler).c(scheduler);
        return new Wa.c_2(scheduled, new ResultHandler(15), 0);
    }
}
