/*
 * Lists VIP orders as ResponseDataV2 of OrderDetail and creates a v4 VIP purchase that decodes
 * into a PaymentRecord, both by POST with a Gson JsonObject body.
 */
package api;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import retrofit2.http.Body;
import retrofit2.http.POST;
import reactivex.Observable;
import app.vip.PaymentRecord;

public interface VipOrderApi {

    /**
     * 获取会员订单列表 (Order List)
     */
    @POST("v3/vip/order/list")
    Observable<ResponseDataV2<OrderDetail>> listOrders(@Body JsonObject params);

    @POST("v4/vip/buy/create")
    Observable<ResponseData<PaymentRecord>> createVipBuy(@Body JsonObject params);
}
