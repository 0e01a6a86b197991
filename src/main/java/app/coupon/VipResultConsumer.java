package app.coupon;

import app.pets2.VipInfo;
import app.vip.VipPlanList;
import io.reactivex.functions.Consumer;

/**
 * Results of the premium screen: kind 0 the plans (the year plan is preselected), kind 1 the
 * member's premium status.
 */
public final class VipResultConsumer implements Consumer {
    public final VipViewModel viewModel;
    public final int kind;

    public VipResultConsumer(VipViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            viewModel.subscription = (VipPlanList) value;
            viewModel.notifyChange(0);
            viewModel.updateTitle();
        } else {
            viewModel.vipInfo = (VipInfo) value;
            viewModel.notifyChange(0);
        }
    }
}
