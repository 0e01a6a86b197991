/*
 * Opens the add-address screen from a coupon detail click, then flags the coupon view model for
 * refresh.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.CouponDetailViewModel;

import com.garlador.client.activity.referrer.GiftAddressActivity;

public final class GiftAddressClickListener8 implements View.OnClickListener {
    public CouponDetailViewModel viewModel;

    @Override
    public void onClick(View view) {
        CouponDetailViewModel couponDetailViewModel = this.viewModel;
        // Throws if no view model is set, before any navigation starts.
        couponDetailViewModel.getClass();
        GiftAddressActivity.open2Add(view);
        couponDetailViewModel.needsRefresh = true;
    }
}
