package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import subscribe.BagInfo;
import app.vip.VipCard;
import app.vip.CouponDetailsWithAddress;
import app.vip.VipPlanList;

/**
 * VIP 会员接口
 * 包含购买流程、会员信息查询及优惠券使用。
 */
public interface VipApi {

    // ====================================================
    // 会员购买与资质 (Subscription)
    // ====================================================

    /**
     * V3 版本：确认购买
     */
    @POST("v3/vip/buy/confirm")
    Observable<ResponseData<JsonObject>> confirmBuy(@Body JsonObject params);

    /**
     * 获取订阅礼包信息 (Subscribe Bags Info)
     */
    @POST("v4/subscribe/bags/info")
    Observable<ResponseData<BagInfo>> getBags(@Body JsonObject params);

    /**
     * 获取 会员购买表 (Buy Card List)
     */
    @POST("v3/vip/buy/card/list")
    Observable<ResponseData<List<VipCard>>> listBuyCards(@Body JsonObject params);

    /**
     * 获取用户的 会员权益 信息 (VIP Info)
     */
    @POST("v4/vip/info")
    Observable<ResponseData<VipPlanList>> getVipInfo(@Body JsonObject params);

    // ====================================================
    // 优惠券 (Coupon)
    // ====================================================

    /**
     * 获取优惠券列表 (Coupon List)
     */
    @POST("v3/coupon/list")
    Observable<ResponseDataV2<CouponDetails>> listCoupons(@Body JsonObject params);

    /**
     * 获取已使用优惠券 (Used Coupon Info)
     */
    @POST("v3/coupon/get/used")
    Observable<ResponseData<CouponDetailsWithAddress>> getUsedCoupon(@Body JsonObject params);

    /**
     * 使用优惠券 (Use Coupon)
     */
    @POST("v3/coupon/use")
    Observable<ResponseData<JsonObject>> useCoupon(@Body JsonObject params);
}
