package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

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

    /**
     * Body: petId. The pet's weight records.
     */
    @POST("v2/pet/weight/list")
    Observable<ResponseDataV2<WeightRecordEntity>> listWeightRecords(@Body JsonObject params);

    /**
     * Body: petId. The pet's body condition score records.
     */
    @POST("v2/pet/bcs/list")
    Observable<ResponseDataV2<BCSRecordEntity>> listBcsRecords(@Body JsonObject params);
}
