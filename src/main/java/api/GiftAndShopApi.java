/*
 * Collects gift-wheel, event, sharing and shop-address requests behind POST endpoints that take a
 * Gson JsonObject body and return Observable results. The my-gifts and activity lists decode into
 * ResponseDataV2, while counts, draws, details, messages, share data and addresses use
 * ResponseData.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.EventEntity;
import com.garlador.client.db.entity.SpinGiftEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.address.AddressHolder;
import app.gift.InviteStats;
import app.gift.GiftRewardInfo;
import app.gift.ChatMessageInfo;
import app.gift.GiftActivityInfo;
import app.bannerdata.BannerData;

/**
 * 礼物与商店 & 活动管理 API
 * 涵盖抽奖、我的礼物、活动列表、分享邀请以及商店收货地址管理。
 */
public interface GiftAndShopApi {

    // ==========================================
    // 🎁 礼物与抽奖 (Gift & Spin Wheel)
    // ==========================================

    @POST("v3/gift/times")
    Observable<ResponseData<InviteStats>> getGiftTimes(@Body JsonObject params);

    // 执行抽奖
    @POST("v3/gift/draw")
    Observable<ResponseData<GiftRewardInfo>> drawGift(@Body JsonObject params);

    /**
     * Owned gifts come back as SpinGiftEntity items, whereas a single draw or gift lookup decodes
     * into GiftRewardInfo.
     */
    @POST("v3/gift/my/list")
    Observable<ResponseDataV2<SpinGiftEntity>> listMyGifts(@Body JsonObject params);

    // ==========================================
    // 📅 活动中心 (Events Hub)
    // ==========================================

    // 获取活动列表
    @POST("v3/event/activity/list")
    Observable<ResponseDataV2<EventEntity>> listActivities(@Body JsonObject params);

    // 获取单个活动的详情
    @POST("v3/event/activity/get")
    Observable<ResponseData<BannerData>> getActivity(@Body JsonObject params);

    /**
     * Shares the GiftRewardInfo result type with drawGift, so the same model serves both a fresh
     * draw and a fetched gift.
     */
    @POST("v3/gift/get")
    Observable<ResponseData<GiftRewardInfo>> getGift(@Body JsonObject params);

    /**
     * Returns only a raw JsonObject, so no typed gift model comes back from this call.
     */
    @POST("v3/gift/use")
    Observable<ResponseData<JsonObject>> useGift(@Body JsonObject params);

    @POST("v3/gift/data")
    Observable<ResponseData<GiftActivityInfo>> getGiftData(@Body JsonObject params);

    /**
     * Decodes a JSON array directly into List<ChatMessageInfo> inside ResponseData, rather than
     * the ResponseDataV2 wrapper used by the gift list.
     */
    @POST("v3/gift/message")
    Observable<ResponseData<List<ChatMessageInfo>>> listGiftMessages(@Body JsonObject params);

    // ==========================================
    // 🎁 分享 & 邀请 (Invitation & Sharing)
    // ==========================================
    @POST("v2/share/add/invite/code")
    Observable<ResponseData<AddressHolder>> getInviteCode(@Body JsonObject params);

    // 获取分享信息
    @POST("v2/share/info")
    Observable<ResponseData<AddressHolder>> getShareInfo(@Body JsonObject params);

    /**
     * getInviteCode and getShareInfo both decode into AddressHolder, while the share code returns
     * an untyped JsonObject.
     */
    @POST("v2/share/code")
    Observable<ResponseData<JsonObject>> getShareCode(@Body JsonObject params);

    // ==========================================
    // 🛍️ 商店与配送 (Shop & Address)
    // ==========================================

    // 获取默认收货地址
    @POST("v2/shop/address/get/def")
    Observable<ResponseData<AddressHolder.AddressDetail>> getDefaultAddress(@Body JsonObject params);

    // 编辑收货地址
    @POST("v2/shop/address/edit")
    Observable<ResponseData<JsonObject>> editAddress(@Body JsonObject params);
}
