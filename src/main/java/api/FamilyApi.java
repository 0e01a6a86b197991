/*
 * Declares family-group requests: listing, created-family detail and edit, invite-code fetch, join
 * and reset, pet sharing, join approval, member removal and leaving. Each call posts a Gson
 * JsonObject body. The reads and the v3 invite-code calls return Observable. The v2 write
 * operations return Flowable typed as ResponseData<Object>, so they carry no typed payload.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.network.data.ResponseData;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import reactivex.Flowable;
import app.garlador.callback.FamilyListData;
import app.garlador.callback.FamilyInfo;

/**
 * joinFamilyByCode is the only membership call that decodes into a typed FamilyEntity; the other
 * membership changes come back as Object.
 */
public interface FamilyApi {

    // List all 家庭 list
    @POST("v2/family/list")
    Observable<ResponseData<FamilyListData>> listFamilies(@Body JsonObject params);

    // Get my 创建的家庭 详情
    @POST("v2/family/my/created")
    Observable<ResponseData<FamilyInfo>> getCreatedFamily(@Body JsonObject params);

    // Edit my 创建的家庭 信息
    @POST("v2/family/my/edit")
    Flowable<ResponseData<Object>> editMyFamily(@Body JsonObject params);

    // 【V3】 获取家庭邀请码
    @POST("v3/family/invite/code")
    Observable<ResponseData<JsonObject>> getFamilyInviteCode(@Body JsonObject params);

    // 【V3】 通过家庭邀请码加入
    @POST("v3/family/join/by/code")
    Observable<ResponseData<FamilyEntity>> joinFamilyByCode(@Body JsonObject params);

    // 【V3】 重置家庭邀请码
    @POST("v3/family/invite/code/reset")
    Observable<ResponseData<JsonObject>> resetInviteCode(@Body JsonObject params);

    // 共享宠物
    @POST("v2/family/share/pet")
    Flowable<ResponseData<Object>> sharePet(@Body JsonObject params);

    // 同意加入家庭
    @POST("v2/family/agree/join")
    Flowable<ResponseData<Object>> agreeJoin(@Body JsonObject params);

    // 移除 家庭成员
    @POST("v2/family/member/delete")
    Flowable<ResponseData<Object>> deleteMember(@Body JsonObject params);

    // Exit 加入的家庭
    @POST("v2/family/joined/leave")
    Flowable<ResponseData<Object>> leaveFamily(@Body JsonObject params);
}
