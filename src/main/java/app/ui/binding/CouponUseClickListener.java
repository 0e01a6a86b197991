package app.ui.binding;

import android.view.View;

import app.coupon.CouponDetailItem;

/**
 * Hands the "use" button click of a coupon row to the row's item listener, which tells it from a
 * row click by the view. item must be set first.
 */
public final class CouponUseClickListener implements View.OnClickListener {
    public CouponDetailItem item;

    @Override
    public void onClick(View view) {
        this.item.dispatchClick(view);
    }
}
