package app.api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Notification inbox. Each body carries the device uuid; the single-message calls add
 * messageId.
 */
public interface NotificationApi {

    /**
     * moreData is the cursor of the next page, size the page size.
     */
    @POST("v3/message/list")
    Observable<ResponseDataV2<NotificationEntity>> getNotifications(@Body JsonObject params);

    @POST("v3/message/read")
    Observable<ResponseData<JsonObject>> markRead(@Body JsonObject params);

    /**
     * Sent when a pushed notification is opened; returns the message it reported.
     */
    @POST("v3/message/report")
    Observable<ResponseData<NotificationEntity>> reportNotification(@Body JsonObject params);
}
