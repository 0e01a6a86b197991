package app.tasks;

import java.util.ArrayList;

import com.garlador.client.ui.vip.VIPActivity;

import app.coupon.VipViewModel;

/**
 * Billing results handed to the screen's UI thread; kind picks the handling.
 * <p>
 * 9: the loaded VIP products go to the VIP screen's view model, whose observer lays out the plans.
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
        ((VipViewModel) activity.viewModel).liveData.setValue((ArrayList) value);
    }
}
