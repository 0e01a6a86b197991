package network;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;

import app.pets2.VipInfo;
import reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The signed-in member's own profile, VIP state, settings and linked third-party account.
 */
public interface UserApi {

    @POST("v1/member/info")
    Observable<ResponseData<UserEntity>> getUserInfo(@Body JsonObject params);

    @POST("v3/member/vip/info")
    Observable<ResponseData<VipInfo>> getVipInfo(@Body JsonObject params);

    @POST("v3/member/setting/get")
    Observable<ResponseData<JsonObject>> getSettings(@Body JsonObject params);

    /**
     * The whole member object goes under "member".
     */
    @POST("v1/member/edit")
    reactivex.Flowable<ResponseData<JsonObject>> updateUserinfo(@Body JsonObject params);

    /**
     * type 1 with the third-party token links that account to the member.
     */
    @POST("v1/member/link/third")
    Observable<ResponseData<JsonObject>> linkThird(@Body JsonObject params);

    @POST("v1/member/unlink/third")
    Observable<ResponseData<JsonObject>> unlinkThird(@Body JsonObject params);
}
