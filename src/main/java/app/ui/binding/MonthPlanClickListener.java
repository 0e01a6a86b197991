/*
 * On click, switches the VIP view model to its subscription's monthly plan, resets the title to
 * match, and notifies observers of both changes. It does nothing when there is no subscription or
 * when that plan is already selected.
 */
package app.ui.binding;

import android.view.View;

import app.billing.ProductDetail;
import app.coupon.VipViewModel;
import app.util3.AndroidUtils;
import app.vip.VipProductInfo;

public final class MonthPlanClickListener implements View.OnClickListener{
    public VipViewModel viewModel;

    @Override
    public void onClick(View arg0) {
        VipViewModel vm = viewModel;
        VipProductInfo subscription = vm.subscription;
        if (subscription != null) {
            ProductDetail selectedPlan = vm.selectedPlan;
            if (selectedPlan == null || !selectedPlan.equals(subscription.monthPlan)) {
                vm.selectedPlan = vm.subscription.monthPlan;
                vm.notifyChange(382);
                // Offer ids are lowercased first, so "FREE" or "Free" also picks the free-offer
                // title.
                if (vm.selectedPlan.isFoundOffer() && vm.selectedPlan.offerId.toLowerCase().contains("free")) {
                    vm.title = AndroidUtils.getString(2132018577);
                } else {
                    vm.title = AndroidUtils.getString(2132017717) + " (" + AndroidUtils.getString(2132018040) + ")";
                }
                vm.notifyChange(39);
            }
        }
    }
}
