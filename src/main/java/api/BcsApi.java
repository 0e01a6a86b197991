package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Weight records and the weight goal of a pet (body condition score screens).
 */
public interface BcsApi {

    /**
     * Body: petId and weightGoal, already converted to the server's unit.
     */
    @POST("v2/pet/weight/goal")
    Observable<ResponseData<JsonObject>> setWeightGoal(@Body JsonObject params);

    /**
     * Body: petId, weight and, when given, the record time.
     */
    @POST("v2/pet/weight/add")
    Observable<ResponseData<JsonObject>> addWeight(@Body JsonObject params);
}
