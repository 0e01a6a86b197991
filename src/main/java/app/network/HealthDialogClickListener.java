package app.network;

import api.VipOrderApi;

import app.glide.ApiClients;
import app.vip.PaymentRecord;
import device.DeviceUtil;

import com.google.gson.JsonObject;
import com.garlador.client.network.data.ResponseData;

import io.reactivex.schedulers.Schedulers;
import reactivex.Observable;

/**
 * Holds the VipOrderApi client for the order list and for placing VIP and goods orders.
 */
public final class HealthDialogClickListener {
    public static HealthDialogClickListener instance;
    public final VipOrderApi api;

    public HealthDialogClickListener() {
        api = ApiClients.getApi().create(VipOrderApi.class);
    }

    public static HealthDialogClickListener getInstance() {
        if (instance == null) {
            synchronized (HealthDialogClickListener.class) {
                if (instance == null) {
                    instance = new HealthDialogClickListener();
                }
            }
        }
        return instance;
    }

    /**
     * addressId, goodsId and skuId are null for a plain VIP plan; null members are dropped from
     * the body when it is written. The request runs on the io scheduler, since callers only pick
     * the thread they observe on.
     */
    public final Observable<ResponseData<PaymentRecord>> createOrder(String productId, String planId, Long addressId, Long goodsId, Integer skuId) {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("productId", productId);
        body.addProperty("planId", planId);
        body.addProperty("addressId", addressId);
        body.addProperty("goodsId", goodsId);
        body.addProperty("skuId", skuId);
        return new Observable<>(api.createVipBuy(body).subscribeOn(Schedulers.io()));
    }
}
