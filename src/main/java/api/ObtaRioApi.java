/*
 * Retrofit declarations for the walk-game endpoints under v3/walk/game; each POSTs a Gson
 * JsonObject body and returns an Observable of a wrapped response.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.reactive.Observable;
import app.obtario.PropEffect;
import app.obtario.ObtaRioActivity;
import app.obtario.ObtaRioChatMessage;
import app.obtario.ObtaRioRankEntry;
import app.obtario.ObtaRioRecord;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ObtaRioApi {
   /**
    * Returns an array of records rather than a List, unlike myProps.
    */
   @POST("v3/walk/game/event/report")
   Observable<ResponseData<ObtaRioRecord[]>> reportGameEvent(@Body JsonObject jsonObject);

   /**
    * gameRank and listChat use ResponseDataV2 while the other calls use ResponseData, so callers
    * unwrap them through that type.
    */
   @POST("v3/walk/game/rank")
   Observable<ResponseDataV2<ObtaRioRankEntry>> gameRank(@Body JsonObject jsonObject);

   @POST("v3/walk/game/prop/my/list")
   Observable<ResponseData<List<ObtaRioInventoryItemEntity>>> myProps(@Body JsonObject jsonObject);

   /**
    * Only newProp returns an untyped JsonObject payload.
    */
   @POST("v3/walk/game/prop/my/new")
   Observable<ResponseData<JsonObject>> newProp(@Body JsonObject jsonObject);

   @POST("v3/walk/game/prop/use")
   Observable<ResponseData<PropEffect>> useProp(@Body JsonObject jsonObject);

   @POST("v3/walk/game/info")
   Observable<ResponseData<ObtaRioActivity>> gameInfo(@Body JsonObject jsonObject);

   @POST("v3/walk/game/chat/send")
   Observable<ResponseData<ObtaRioChatMessage>> sendChat(@Body JsonObject jsonObject);

   @POST("v3/walk/game/chat/list")
   Observable<ResponseDataV2<ObtaRioChatMessage>> listChat(@Body JsonObject jsonObject);

   /**
    * Joining returns the same ObtaRioActivity type as gameInfo.
    */
   @POST("v3/walk/game/join")
   Observable<ResponseData<ObtaRioActivity>> joinGame(@Body JsonObject jsonObject);
}
