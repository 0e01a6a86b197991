/*
 * Click listener that opens GiftAddressActivity for editing with the model's selection callback
 * and marks the model for refresh, but only when that callback is set and there is no coupon or
 * its use status is 1.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.CouponDetailViewModel;

import com.garlador.client.activity.referrer.GiftAddressActivity;
import com.garlador.client.db.entity.CouponEntity;

public final class CouponClickHandler implements View.OnClickListener {
    public CouponDetailViewModel value;

    @Override
    public void onClick(View view) {
        // value must be assigned before the first click; a null value throws NullPointerException
        // here.
        CouponDetailViewModel model = value;
        if (model.selectionCallback != null) {
            CouponEntity coupon = model.couponDetails;
            if (coupon == null || coupon.getStatusUse() == 1) {
                GiftAddressActivity.open2Edit(view, model.selectionCallback);
                model.needsRefresh = true;
            }
        }
    }
}
