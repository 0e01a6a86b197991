package repository;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.network.data.ResponseDataV2;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;

import api.VipApi;
import app.feedback.DatabaseTask;
import app.vip.ActionDelegate;
import device.DeviceUtil;
import io.reactivex.Observable;

/**
 * Syncs the member's coupons into the local cache, the way the coupon list's refresh does: the
 * first page (up to PAGE_SIZE coupons) replaces the stored ones, with each nested coupon code and
 * goods entry linked to its record. Emits the stored coupons; a non-200 answer fails.
 */
public final class DataRepository {
    public static final int PAGE_SIZE = 100;

    private static volatile DataRepository instance;

    private DataRepository() {
    }

    public static DataRepository getInstance() {
        if (instance == null) {
            synchronized (DataRepository.class) {
                if (instance == null) {
                    instance = new DataRepository();
                }
            }
        }
        return instance;
    }

    public final Observable<List> fetchAll() {
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        body.addProperty("size", PAGE_SIZE);
        VipApi api = (VipApi) ActionDelegate.getInstance().target;
        return api.listCoupons(body).toObservable()
                .subscribeOn(eb.f_2.b)
                .map(DataRepository::store);
    }

    static List store(ResponseDataV2<CouponDetails> response) {
        if (response.getCode() != 200) {
            throw new IllegalStateException("server error code: " + response.getCode());
        }
        ResponseDataV2.DataV2<CouponDetails> data = response.getData();
        List<CouponDetails> coupons = data == null || data.getList() == null ? Collections.emptyList() : data.getList();
        for (CouponDetails coupon : coupons) {
            if (coupon.getCouponCode() != null) {
                coupon.getCouponCode().setRecordId(coupon.getRecordId());
            }
            if (coupon.getGoods() != null) {
                for (Object goods : coupon.getGoods()) {
                    ((GoodsCouponEntity) goods).setRecordId(coupon.getRecordId());
                }
            }
        }
        AppDatabase.getInstance().runInTransaction(new DatabaseTask(11, coupons, true));
        return coupons;
    }
}
