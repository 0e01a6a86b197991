/*
 * In these memo requests, add, edit and delete emit on Flowable with a raw JsonObject result,
 * while list, single fetch, export and the category dictionary emit on Observable. The list
 * decodes into ResponseDataV2 of NoteEntity, and a single memo uses ResponseData of NoteEntity.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.FixedDictImp;
import com.garlador.client.db.entity.NoteEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import reactivex.Flowable;

public interface MemoApi {
    
    // 添加备忘录
    @POST("v1/memo/add")
    Flowable<ResponseData<JsonObject>> addMemo(@Body JsonObject params);

    // 获取备忘录列表 (V2 版本)
    @POST("v2/memo/list")
    Observable<ResponseDataV2<NoteEntity>> listMemos(@Body JsonObject params);
    
    @POST("v1/memo/get")
    Observable<ResponseData<NoteEntity>> getMemo(@Body JsonObject params);
    
    @POST("v1/memo/edit")
    Flowable<ResponseData<JsonObject>> editMemo(@Body JsonObject params);
    
    @POST("v1/memo/del")
    Flowable<ResponseData<JsonObject>> deleteMemo(@Body JsonObject params);
    
    /**
     * Export sits on the v3 path and returns only a raw JsonObject, while the other memo calls are
     * v1 or v2.
     */
    @POST("v3/memo/export")
    Observable<ResponseData<JsonObject>> exportMemo(@Body JsonObject params);
    
    // 获取备忘录分类字典
    @POST("v2/memo/dict/list")
    Observable<ResponseData<List<FixedDictImp>>> listMemoDict(@Body JsonObject params);
}
