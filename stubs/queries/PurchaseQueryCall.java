// Stand-in for Play Billing's queryPurchases service call. The store service cannot be reached in
// this build: kind 12 reports "billing unavailable" with no purchases to the purchases callback.
package queries;

import java.util.concurrent.Callable;

import app.version.DelegateHolder;
import z1.a_2;
import z1.m_2;

public final class PurchaseQueryCall implements Callable<Object> {
    private final int kind;
    private final a_2 client;
    private final DelegateHolder callback;
    private final boolean pending;

    public PurchaseQueryCall(int kind, a_2 client, DelegateHolder callback, boolean pending) {
        this.kind = kind;
        this.client = client;
        this.callback = callback;
        this.pending = pending;
    }

    @Override
    public Object call() {
        client.c.post(() -> callback.onPurchasesUpdated(m_2.b, com.google.android.gms.internal.play_billing.h_2.s));
        return null;
    }
}
