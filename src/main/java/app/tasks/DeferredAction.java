package app.tasks;

import com.garlador.client.ui.vip.VIPActivity;

import app.coupon.VipViewModel;

/**
 * Billing results handed to the screen's UI thread; kind picks the handling.
 * <p>
 * 9: the VIP products were loaded from Play (the plans' prices and offers are filled in place):
 * the VIP screen's view model picks its default plan and title again and its views are rebound.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DeferredAction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        VIPActivity activity = (VIPActivity) ((support.MultiCallback) owner).target;
        VipViewModel viewModel = (VipViewModel) activity.viewModel;
        viewModel.updateTitle();
        viewModel.notifyChange(0);
    }
}
