/*
 * Retrofit declarations for walk sessions, records, rankings and stats; every call POSTs a Gson
 * JsonObject body and returns an Observable of ResponseData or ResponseDataV2.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.WalkRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.reactive.Observable;

import walk.WalkNotice;
import walk.WalkRankItem;
import walk.WalkResult;
import walk.WalkStatsResponse;
import walk.WalkStatsSummary;
import walk.WalkSummary;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WalkApi {
   /**
    * startWalk and endWalk share the WalkResult payload type and are the only v3 paths here.
    */
   @POST("v3/walk/end")
   Observable<ResponseData<WalkResult>> endWalk(@Body JsonObject jsonObject);

   @POST("v2/walk/info")
   Observable<ResponseData<WalkSummary>> walkInfo(@Body JsonObject jsonObject);

   /**
    * walkRank and walkList use ResponseDataV2, and the other calls use ResponseData.
    */
   @POST("v2/walk/rank")
   Observable<ResponseDataV2<WalkRankItem>> walkRank(@Body JsonObject jsonObject);

   @POST("v2/walk/list")
   Observable<ResponseDataV2<WalkRecordEntity>> walkList(@Body JsonObject jsonObject);

   @POST("v3/walk/start")
   Observable<ResponseData<WalkResult>> startWalk(@Body JsonObject jsonObject);

   @POST("v2/walk/rank/info")
   Observable<ResponseData<WalkStatsResponse>> walkRankInfo(@Body JsonObject jsonObject);

   @POST("v2/walk/message")
   Observable<ResponseData<List<WalkNotice>>> walkMessages(@Body JsonObject jsonObject);

   /**
    * This is the only call whose payload is an untyped JsonObject.
    */
   @POST("v2/walk/edit")
   Observable<ResponseData<JsonObject>> editWalk(@Body JsonObject jsonObject);

   @POST("v2/walk/stat")
   Observable<ResponseData<WalkStatsSummary>> walkStat(@Body JsonObject jsonObject);
}
