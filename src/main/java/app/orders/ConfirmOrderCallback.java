/*
 * Billing callback for the confirm-order screen, where only errors do any work. An error's string
 * is passed to ActionDelegate's receipt request, whose result goes to a DataObserver tied to this
 * callback. Completion, loading and loaded products are ignored.
 */
package app.orders;

import app.billing.BillingView;
import app.vip.ActionDelegate;
import app.moments.internal.DataObserver;
import garlador.callbacks.ResultHandler;

import com.garlador.client.ui.orders.ConfirmOrderActivity;

import java.util.ArrayList;

public final class ConfirmOrderCallback implements BillingView {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderCallback(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError2(String str) {
        ActionDelegate.getInstance()
                .buildReceiptRequest(str).g(eb.f_2.b).c(
                        Ma.b_2.a()).e(new Ta.c_2(0,
                        new DataObserver(this, 2), new ResultHandler(1)));
    }

    @Override
    public final void onComplete2() {

    }

    @Override
    public final void onLoading() {

    }


    @Override
    public final void onProductsLoaded(ArrayList arrayList) {

    }
}
