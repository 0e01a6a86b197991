/*
 * Retrofit declarations for account endpoints; each method POSTs a Gson JsonObject body to a
 * relative path and returns the ResponseData wrapper in a reactive stream.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.network.data.ResponseData;

import app.reactive.ApiObservable;
import app.reactive.Observable;
import app.work.NotificationSettings;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MemberApi {
   /**
    * Each path carries its own v1 or v3 prefix, so each call picks its API version on its own.
    */
   @POST("v3/stat/report")
   Observable<ResponseData<JsonObject>> reportStat(@Body JsonObject jsonObject);

   @POST("v1/member/login")
   Observable<ResponseData<JsonObject>> login(@Body JsonObject jsonObject);

   @POST("v3/member/units/edit")
   Observable<ResponseData<JsonObject>> editUnits(@Body JsonObject jsonObject);

   /**
    * This is one of only two typed results here; the other calls return a raw JsonObject that the
    * caller must read.
    */
   @POST("v3/member/notification/get")
   Observable<ResponseData<NotificationSettings>> getNotificationSettings(@Body JsonObject jsonObject);

   @POST("v1/member/reg")
   Observable<ResponseData<JsonObject>> register(@Body JsonObject jsonObject);

   /**
    * forgotPassword and pushToken return ApiObservable, while every other call here returns
    * Observable.
    */
   @POST("v1/member/pwd/forgot")
   ApiObservable<ResponseData<JsonObject>> forgotPassword(@Body JsonObject jsonObject);

   @POST("v3/member/notification/edit")
   Observable<ResponseData<JsonObject>> editNotification(@Body JsonObject jsonObject);

   @POST("v1/member/login/third")
   Observable<ResponseData<JsonObject>> loginThird(@Body JsonObject jsonObject);

   @POST("v1/member/reg/email/send")
   Observable<ResponseData<JsonObject>> sendRegEmail(@Body JsonObject jsonObject);

   @POST("v1/member/logout")
   Observable<ResponseData<JsonObject>> logout(@Body JsonObject jsonObject);

   /**
    * This call sits under a firebase path rather than the member paths.
    */
   @POST("v1/firebase/push/token")
   ApiObservable<ResponseData<JsonObject>> pushToken(@Body JsonObject jsonObject);

   @POST("v1/startup")
   Observable<ResponseData<JsonObject>> startup(@Body JsonObject jsonObject);

   @POST("v3/member/units/get")
   Observable<ResponseData<UnitSettings>> getUnits(@Body JsonObject jsonObject);

   @POST("v3/report/gps")
   Observable<ResponseData<JsonObject>> reportGps(@Body JsonObject jsonObject);
}
