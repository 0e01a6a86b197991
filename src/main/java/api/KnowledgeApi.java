package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;

/**
 * 知识库相关接口
 */
public interface KnowledgeApi {

    /**
     * 获取收藏列表
     */
    @POST("v3/knowledge/favorite/list")
    Observable<ResponseDataV2<ArticleEntity>> listFavorites(@Body JsonObject params);

    /**
     * 编辑收藏状态
     */
    @POST("v3/knowledge/favorite/edit")
    Observable<ResponseDataV2<ArticleEntity>> editFavorite(@Body JsonObject params);

    /**
     * 获取知识库横幅
     */
    @POST("v3/knowledge/banner")
    Observable<ResponseData<ArticleEntity>> getBanner(@Body JsonObject params);
}
