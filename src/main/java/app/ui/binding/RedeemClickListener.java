/*
 * Click handler that opens the coupon redeem web page for the presenter's item, passing that
 * item's record id as a query parameter.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.CouponDetailItem;
import app.paging.ui.ClickableItem;
import app.util3.WebNavigator;
import com.garlador.client.db.entity.CouponDetails;

public final class RedeemClickListener implements View.OnClickListener {
    public CouponDetailItem presenter;

    @Override
    public void onClick(View view) {
        ClickableItem clickableItem = presenter;
        // The page opens only when both the coupon type and the use status are 2; otherwise the
        // click does nothing.
        if (((CouponDetails) clickableItem.item).getCouponType() != 2) return;
        if (((CouponDetails) clickableItem.item).getStatusUse() != 2) return;
        long recordId = ((CouponDetails) clickableItem.item).getRecordId();
        WebNavigator.openUrl(view, "https://www.petclub.example/app/premium/coupons/redeem?recordId=" + recordId);
    }
}
