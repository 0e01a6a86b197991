/*
 * Retrofit declarations for pawprint event tasks and daily sign-in; each POSTs a Gson JsonObject
 * body and returns an Observable-wrapped ResponseData.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.TaskEntity;
import com.garlador.client.network.data.ResponseData;

import app.events2.PawprintInfo;
import app.events2.SignInInfo;
import app.reactive.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignTaskApi {
   @POST("v3/event/pawprints/task/submit")
   Observable<ResponseData<PawprintInfo>> submitPawprintTask(@Body JsonObject jsonObject);

   @POST("v3/event/pawprints/task")
   Observable<ResponseData<List<TaskEntity>>> listTasks(@Body JsonObject jsonObject);

   /**
    * This is the only call here whose payload is left as a raw JsonObject.
    */
   @POST("v3/member/sign/today")
   Observable<ResponseData<JsonObject>> todaySign(@Body JsonObject jsonObject);

   @POST("v3/member/sign/list")
   Observable<ResponseData<SignInInfo>> signList(@Body JsonObject jsonObject);
}
