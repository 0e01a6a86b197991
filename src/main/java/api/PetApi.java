/*
 * Reads and edits a pet's diet, behavior, grooming and health profiles, lists brands and their
 * products, and reads or edits privacy settings and a share URL. Each profile follows the same
 * pair: an info call that decodes into its entity and an edit call that returns a raw JsonObject.
 * Every method posts a Gson JsonObject body and emits on an Observable.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.BehaviorEntity;
import com.garlador.client.db.entity.DietEntity;
import com.garlador.client.db.entity.GroomingEntity;
import com.garlador.client.db.entity.HealthEntity;
import com.garlador.client.db.entity.LifeBrandEntity;
import com.garlador.client.db.entity.LifeProductEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.pets2.ShareLinkInfo;
import app.pets2.PetFeatureSettings;

public interface PetApi {

    // ====================================================
    // 饮食档案 (Diet)
    // ====================================================

    @POST("v2/pet/diet/info")
    Observable<ResponseData<DietEntity>> getDiet(@Body JsonObject params);

    /**
     * The edit returns no DietEntity, so a typed view of the saved diet comes only from getDiet.
     */
    @POST("v2/pet/diet/edit")
    Observable<ResponseData<JsonObject>> editDiet(@Body JsonObject params);

    // ====================================================
    // 行为档案 (Behavior)
    // ====================================================

    @POST("v2/pet/behavior/info")
    Observable<ResponseData<BehaviorEntity>> getBehavior(@Body JsonObject params);

    @POST("v2/pet/behavior/edit")
    Observable<ResponseData<JsonObject>> editBehavior(@Body JsonObject params);

    // ====================================================
    // 美容档案 (Grooming)
    // ====================================================

    @POST("v2/pet/grooming/info")
    Observable<ResponseData<GroomingEntity>> getGrooming(@Body JsonObject params);

    @POST("v2/pet/grooming/edit")
    Observable<ResponseData<JsonObject>> editGrooming(@Body JsonObject params);

    // ====================================================
    // 健康档案 (Health)
    // ====================================================

    @POST("v2/pet/health/info")
    Observable<ResponseData<HealthEntity>> getHealth(@Body JsonObject params);

    /**
     * Like the other three profile edits, the health edit takes the change in the JsonObject body
     * and returns no HealthEntity.
     */
    @POST("v2/pet/health/edit")
    Observable<ResponseData<JsonObject>> editHealth(@Body JsonObject params);

    // ====================================================
    // 品牌与隐私 (Brand & Privacy)
    // ====================================================

    @POST("v2/pet/dict/brand/list")
    Observable<ResponseData<List<LifeBrandEntity>>> listBrands(@Body JsonObject params);

    /**
     * Brand products decode into a list of LifeProductEntity, alongside the LifeBrandEntity list
     * above.
     */
    @POST("v2/pet/dict/brand/product/list")
    Observable<ResponseData<List<LifeProductEntity>>> listBrandProducts(@Body JsonObject params);

    @POST("v2/pet/privacy/info") // Get Pet Feature Settings
    Observable<ResponseData<PetFeatureSettings>> getPrivacy(@Body JsonObject params);

    /**
     * Like the profile edits, privacy edits return a raw JsonObject rather than
     * PetFeatureSettings.
     */
    @POST("v2/pet/privacy/edit")
    Observable<ResponseData<JsonObject>> editPrivacy(@Body JsonObject params);

    /**
     * The share URL decodes into ShareLinkInfo, the only pets2 model besides PetFeatureSettings.
     */
    @POST("v2/pet/share/url") // Get Share Url
    Observable<ResponseData<ShareLinkInfo>> getShareUrl(@Body JsonObject params);
}
