package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.banner.Banner;

/**
 * 事件与广告横幅接口
 */
public interface EventBannerApi {
    /**
     * 获取事件横幅列表
     */
    @POST("v2/event/banner")
    Observable<ResponseData<List<Banner>>> listEventBanners(@Body JsonObject params);

    /**
     * 获取广告弹窗列表
     */
    @POST("v2/event/popup")
    Observable<ResponseData<List<PopupEntity>>> listPopups(@Body JsonObject params);
}
