/*
 * Reads member level rules and member badges; both POST a Gson JsonObject body and decode into the
 * same BadgeList model.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.badge2.BadgeList;

public interface MemberBadgeApi {

    @POST("v4/member/level/rule")
    Observable<ResponseData<BadgeList>> getLevelRule(@Body JsonObject params);

    @POST("v3/post/member/badge")
    Observable<ResponseData<BadgeList>> getBadge(@Body JsonObject params);
}
