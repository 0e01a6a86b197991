package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.vip.VIPActivity;

import app.coupon.CouponListViewModel;

/**
 * The action under an empty coupon list, shown while premium is on sale: opens the premium page.
 * viewModel must be set first.
 */
public final class PermissionHelper implements View.OnClickListener {
    public CouponListViewModel viewModel;

    @Override
    public void onClick(View view) {
        this.viewModel.getClass();
        VIPActivity.open(view);
    }
}
