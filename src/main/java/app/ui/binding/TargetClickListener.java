/*
 * Forwards each click, with its view, to dispatchClick on the CouponDetailItem held in target.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.CouponDetailItem;

public final class TargetClickListener implements View.OnClickListener {
    public CouponDetailItem target;

    @Override
    public void onClick(View arg) {
        this.target.dispatchClick(arg);
    }
}
