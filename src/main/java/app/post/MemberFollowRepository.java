/*
 * Keeps one lazily created repository whose PostApi and DictConfigApi proxies are both built from
 * the Retrofit instance returned by ApiClients.getApi. followMember sends a follow or unfollow
 * body through the PostApi proxy and wraps that call with a MultiStepHandler, which carries this
 * repository and the member id.
 */
package app.post;

import retrofit2.Retrofit;

import api.DictConfigApi;
import api.PostApi;

import device.DeviceUtil;
import app.event.MultiStepHandler;
import app.glide.ApiClients;

import com.google.gson.JsonObject;

public final class MemberFollowRepository {
    public static MemberFollowRepository instance;
    public final PostApi memberApi;
    public final DictConfigApi socialApi;

    public app.rx.subjects.BadgeCounter subscriptions;

    public MemberFollowRepository() {
        Retrofit retrofit = ApiClients.getApi();
        memberApi = retrofit.create(PostApi.class); // 获取 PostApi 实现
        socialApi = retrofit.create(DictConfigApi.class); // 获取 DictConfigApi 实现
    }

    public static MemberFollowRepository getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check, under the
        // class lock, stops two racing threads from each building a repository.
        if (instance == null) {
            synchronized (MemberFollowRepository.class) {
                if (instance == null) {
                    instance = new MemberFollowRepository();
                }
            }
        }
        return instance;
    }

    // ---------- 关注/取关 ----------
    public final Wa.c_2 followMember(boolean follow, long memberId) {
        // The body carries the device uuid, the target member id and the follow flag, where true
        // follows and false unfollows.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        jsonObject.addProperty("memberId", memberId);
        jsonObject.addProperty("follow", follow);
        return new Wa.c_2(
                memberApi.followPost(jsonObject)
                        .g(eb.f_2.b)
                        .c(eb.f_2.b),
                new MultiStepHandler(this, memberId, 2),
                0);
    }

}
