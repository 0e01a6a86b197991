package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.libmeitu.db.entity.AIStyleEntity;
import com.garlador.client.libmeitu.db.entity.EmojiCategoryEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import app.pets2.ProfileCard;
import reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Account, feedback, AI style/sticker, remote config and business-card calls shared by several
 * holders (DatabaseHolder, the feedback and card dispatchers).
 */
public interface ApiService {

    /**
     * oldPassword is left out when none was entered; both passwords arrive encrypted.
     */
    @POST("v1/member/pwd/edit")
    Observable<ResponseData<JsonObject>> changePassword(@Body JsonObject params);

    @POST("v1/feedback/add")
    Observable<ResponseData<JsonObject>> submitFeedback(@Body JsonObject params);

    @POST("v1/feedback/list")
    Observable<ResponseData<List<FeedbackEntity>>> fetchFeedbacks(@Body JsonObject params);

    @POST("v3/ai/style/list")
    Observable<ResponseData<List<AIStyleEntity>>> fetchStyles(@Body JsonObject params);

    /**
     * Same remote config as DictConfigApi.getRemoteConfig: "keys" selects the entries, returned
     * under data.config.
     */
    @POST("v1/remote/Config")
    Observable<ResponseData<JsonObject>> getConfigValues(@Body JsonObject params);

    /**
     * The sticker categories (the EmojiCategory rows).
     */
    @POST("v3/emoji/category")
    Observable<ResponseData<List<EmojiCategoryEntity>>> fetchEmojiCategories(@Body JsonObject params);

    /**
     * One page of one sticker category; moreData is the cursor.
     */
    @POST("v3/emoji/list")
    Observable<ResponseDataV2<EmojiDataEntity>> fetchEmojis(@Body JsonObject params);

    /**
     * Saves the digital business card sent under "data".
     */
    @POST("v3/member/card/edit")
    Observable<ResponseData<JsonObject>> upload(@Body JsonObject params);

    @POST("v3/member/card/get")
    Observable<ResponseData<ProfileCard>> fetch(@Body JsonObject params);
}
