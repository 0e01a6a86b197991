/*
 * A clickable list row for a CouponDetails. Only coupon type 1 reacts to a click: subtype 2 opens
 * the web redeem page for the record id, and other subtypes open the coupon code's goods URL when
 * it is set.
 */
package app.coupon;

import app.util3.AndroidUtils;
import app.util3.WebNavigator;

import android.view.View;

import app.paging.ui.ClickableItem;

import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.ui.vip.RedeemGiftActivity;

public final class CouponDetailItem extends ClickableItem {
    @Override
    public final void dispatchClick(View view) {
        if (((CouponDetails) item).getCouponType() == 1) {
            if (((CouponDetails) item).getSubType() == 2) {
                long recordId = ((CouponDetails) item).getRecordId();
                // Example: recordId 42 gives the redeem URL ending in ?recordId=42.
                String url = "https://www.companion.example/app/premium/coupons/redeem" + "?recordId=" + recordId;
                WebNavigator.openUrl(view, url);
            } else {
                // A null goods URL leaves the click without effect.
                if (((CouponDetails) this.item).getCouponCode().getGoodsUrl() != null) {
                    AndroidUtils.openUri(view.getContext(),((CouponDetails) this.item).getCouponCode().getGoodsUrl());
                }
            }
        }

    }


    public CouponDetailItem(Object item) {
        super(item);
    }
}
