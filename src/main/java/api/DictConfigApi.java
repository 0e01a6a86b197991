/*
 * Fetches dictionary entries as a list of FixedDictImp and the remote config as a raw Gson
 * JsonObject, each by a POST with a JsonObject body.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;

public interface DictConfigApi {

    @POST("v1/dict/list")
    Observable<ResponseData<List<FixedDictImp>>> listDicts(@Body JsonObject params);

    /**
     * 获取远程配置 (Remote Config)
     */
    @POST("v1/remote/Config")
    Observable<ResponseData<JsonObject>> getRemoteConfig(@Body JsonObject params);
}
