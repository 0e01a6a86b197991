/*
 * Uploads one file as a multipart POST, sending the file part together with separate text parts
 * named type and uuid.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface FileUploadApi {
    // 文件上传
    @Multipart
    @POST("v1/file/upload")
    Observable<ResponseData<JsonObject>> uploadFile(@Part MultipartBody.Part file, @Part("type") RequestBody type, @Part("uuid") RequestBody uuid);
}
