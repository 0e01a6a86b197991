/*
 * Every kind value makes the same queryProductDetails call, so the number passed to the
 * constructor does not change what happens.
 */
package app.ui.transition;

import androidx.lifecycle.Observer;

import java.util.List;

import app.billing.BillingBase;

/** Passes each observed list on to the billing helper. */
public final class ListChangeObserver implements Observer {
    public final int kind;

    public ListChangeObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // obj must be a List or null; any other type throws ClassCastException here.
        List list = (List) obj;
        switch (i) {
            case 0:
                BillingBase.helper.queryProductDetails(list);
                return;
            default:
                BillingBase.helper.queryProductDetails(list);
                return;
        }
    }
}
