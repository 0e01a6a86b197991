/*
 * Retrofit declaration of a single endpoint that POSTs a JsonObject and returns a list of
 * ShuffleCallback entries.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import app.reactive.Observable;
import app.tarot.ShuffleCallback;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TarotApi {
   @POST("v3/tarot/list")
   Observable<ResponseData<List<ShuffleCallback>>> listTarot(@Body JsonObject jsonObject);
}
