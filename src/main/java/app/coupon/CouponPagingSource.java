/*
 * Loads coupon pages from the server. REFRESH asks for initialLoadSize items with no cursor.
 * APPEND asks for pageSize items after a cursor. PREPEND returns at once without a request. The
 * response then passes through TaskDispatcher mode 21, which receives this source, the load type
 * and the paging state, then through ActionDispatcher kind 0, then through app.work.TaskDispatcher
 * mode 26.
 */
package app.coupon;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import Q3.A3_2;

import app.dispatch.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.CouponEntity;
import com.garlador.client.network.data.ResponseDataV2;


import api.VipApi;

import app.vip.ActionDelegate;

import device.DeviceUtil;

/**
 * 优惠券分页加载
 */
public final class CouponPagingSource extends A3_2 {
    public String moreDataKey;//上一页 最后 一个条目的id


    @Override
    public final La.k d(LoadType type, PagingState params) {

        String moreData = null;
        // The cursor is the stored moreDataKey if set, otherwise the record id of the last loaded
        // item. If no item has been loaded, the cursor stays null.
        if (type == LoadType.APPEND) {
            String moreDataKey = this.moreDataKey;
            if (moreDataKey == null) {
                CouponEntity key = (CouponEntity) params.lastItemOrNull();
                moreData =key !=null?String.valueOf(key.getRecordId()):null;

            } else {
                moreData = moreDataKey;
            }
        } else if (type == LoadType.PREPEND) {
            // Prepend never reaches the server. It returns a result built with true.
            return app.session.SessionManager.mediatorResult(true);
        }


        final ActionDelegate listCoupons = ActionDelegate.getInstance();

        boolean isRefresh = (type == LoadType.REFRESH);
        int size = isRefresh ? params.getConfig().initialLoadSize : params.getConfig().pageSize;
        //获取优惠券（分页）
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        // With no cursor, moreData is left out of the request rather than sent empty.
        if (moreData != null) {
            jsonObject.addProperty("moreData", moreData);
        }
        jsonObject.addProperty("size", Integer.valueOf(size));
        La.k<ResponseDataV2<CouponDetails>> request = ((VipApi) listCoupons.target).listCoupons(jsonObject);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 scheduled = request.g(io).c(io);
        Wa.c_2 handled = new Wa.c_2(scheduled, new TaskDispatcher(this, type, params, 21), 1);
        Wa.c_2 mapped = new Wa.c_2(handled, new ActionDispatcher(0), 1);
        return new Wa.c_2(mapped, new app.work.TaskDispatcher(26), 2);

    }
}
