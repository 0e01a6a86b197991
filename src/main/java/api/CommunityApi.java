/*
 * Maps the community post list, alloc, add and delete requests to POST endpoints, each taking a
 * Gson JsonObject body and wrapping its reply in ResponseData.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import reactivex.Flowable;
import app.moment.MomentPageResponse;

public interface CommunityApi {

    /**
     * 获取社区帖子列表
     */
    @POST("v2/community/list")
    Observable<ResponseData<MomentPageResponse>> listCommunity(@Body JsonObject params);

    /**
     * 社区分配 (Alloc)
     */
    @POST("v1/community/alloc")
    Observable<ResponseData<JsonObject>> allocCommunity(@Body JsonObject params);

    @POST("v1/community/add")
    Observable<ResponseData<JsonObject>> addCommunity(@Body JsonObject params);

    /**
     * Unlike the other three calls, delete emits on a Flowable rather than an Observable, so
     * callers subscribe to a different stream type.
     */
    @POST("v1/community/del")
    Flowable<ResponseData<JsonObject>> deleteCommunity(@Body JsonObject params);
}
