/*
 * Groups device requests: product banners, the device list and scan history, device detail, edit,
 * add, delete and check, activation-code checks, getT1OldData and message-board entries. Every
 * method posts a Gson JsonObject body. The device and scan-history lists decode into
 * ResponseDataV2 of an entity type, while single results and arrays use ResponseData. The banner,
 * device list, scan history and activation-code calls emit on Observable, and the remaining seven
 * calls emit on Flowable.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.TagEntity;
import com.garlador.client.db.entity.TagRecordEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import reactivex.Flowable;
import app.banner.Banner;
import app.devices.ActiveCodeInfo;

/**
 * Product banners here use v2/event/product/banner and decode into the same List<Banner> type as
 * the event banner call in EventBannerApi.
 */
public interface DeviceApi {

    // ====================================================
    // 轮播图 (Banner)
    // ====================================================

    /**
     * 获取产品轮播图列表
     */
    @POST("v2/event/product/banner")
    Observable<ResponseData<List<Banner>>> listBanners(@Body JsonObject params);

    // ====================================================
    // 设备管理 (Device CRUD)
    // ====================================================

    /**
     * 获取用户设备列表
     */
    @POST("v2/device/list")
    Observable<ResponseDataV2<DeviceEntity>> listDevices(@Body JsonObject params);

    /**
     * 获取扫码历史记录列表
     */
    @POST("v2/device/scan/history/list")
    Observable<ResponseDataV2<TagRecordEntity>> listScanHistory(@Body JsonObject params);

    /**
     * 删除设备
     */
    @POST("v2/device/del")
    Flowable<ResponseData<JsonObject>> deleteDevice(@Body JsonObject params);

    /**
     * 获取设备详情 (Extended Device)
     */
    @POST("v2/device/get")
    Flowable<ResponseData<ExtendedDevice>> getDevice(@Body JsonObject params);

    // ====================================================
    // 激活码绑定 (Activation)
    // ====================================================

    /**
     * 检查激活码
     */
    @POST("v3/active/code/check")
    Observable<ResponseData<JsonObject>> checkActiveCode(@Body JsonObject params);

    /**
     * Shares the v3 prefix only with checkActiveCode, since every other device path is v2; the
     * result decodes into a single TagEntity.
     */
    @POST("v3/device/t1/old/data")
    Flowable<ResponseData<TagEntity>> getT1OldData(@Body JsonObject params);

    /**
     * 编辑设备信息 (Edit Device)
     */
    @POST("v2/device/edit")
    Flowable<ResponseData<JsonObject>> editDevice(@Body JsonObject params);

    /**
     * 获取设备留言板列表 (Message Board)
     */
    @POST("v2/device/dict/message/board")
    Flowable<ResponseData<List<MsgBoardEntity>>> listMessageBoard(@Body JsonObject params);

    /**
     * 绑定设备 (Add Device)
     */
    @POST("v2/device/add")
    Flowable<ResponseData<DeviceEntity>> addDevice(@Body JsonObject params);

    /**
     * 检查设备 (Check Device)
     */
    @POST("v2/device/check")
    Flowable<ResponseData<ActiveCodeInfo>> checkDevice(@Body JsonObject params);
}
