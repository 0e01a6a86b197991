/*
 * Retrofit declarations for reminder endpoints: reads return an Observable with typed entities,
 * while the four write calls return an ApiObservable with a raw JsonObject payload.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.reactive.ApiObservable;
import app.reactive.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReminderApi {
   /**
    * Only listing uses ResponseDataV2 and a v2 path; the other five calls are on v1.
    */
   @POST("v2/remind/list")
   Observable<ResponseDataV2<ReminderEntity>> listReminders(@Body JsonObject jsonObject);

   @POST("v1/remind/get")
   Observable<ResponseData<ReminderEntity>> getReminder(@Body JsonObject jsonObject);

   @POST("v1/remind/add")
   ApiObservable<ResponseData<JsonObject>> addReminder(@Body JsonObject jsonObject);

   @POST("v1/remind/finish")
   ApiObservable<ResponseData<JsonObject>> finishReminder(@Body JsonObject jsonObject);

   @POST("v1/remind/del")
   ApiObservable<ResponseData<JsonObject>> deleteReminder(@Body JsonObject jsonObject);

   @POST("v1/remind/edit")
   ApiObservable<ResponseData<JsonObject>> editReminder(@Body JsonObject jsonObject);
}
