package app.net.api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * AI photo styling: the body carries aiStyleId, the image as imageData and its proportion.
 */
public interface AiApiService {

    @POST("v3/ai/image/generate")
    Observable<ResponseData<JsonObject>> generate(@Body JsonObject params);
}
