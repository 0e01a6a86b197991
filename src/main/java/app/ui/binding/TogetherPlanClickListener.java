/*
 * Click handler for the bundled plan. It acts only when the bound VipViewModel has a subscription
 * list that contains a together plan; if either is null, the click does nothing.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.OrderGoodsViewModel;
import app.coupon.VipViewModel;
import app.util3.WebNavigator;
import app.vip.VipPlanList;

import com.garlador.client.ui.vip.VIPAndBagsActivity;

public final class TogetherPlanClickListener implements View.OnClickListener
{
    public VipViewModel viewModel;

    @Override
    public void onClick(final View view) {
        final VipPlanList subscription = this.viewModel.subscription;
        if (subscription != null) {
            final VipPlanList.PlanItem togetherPlan = subscription.togetherPlan;
            if (togetherPlan != null) {
                final int placeholder = VIPAndBagsActivity.defaultIndex;
                // The plan is stored in a static field before navigation, so it is already set
                // when the fixed subscribe page opens; each click overwrites the previous value.
                OrderGoodsViewModel.pendingPlan = togetherPlan;
                WebNavigator.openUrl(view, "https://www.petportal.example/app/premium/subscribe/poopBagsBundle");
            }
        }
    }
}
