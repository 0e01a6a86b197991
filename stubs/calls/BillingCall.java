// Stand-in for Play Billing's service calls (getBuyIntent / getSkuDetails). The store service cannot
// be reached in this build: kind 6 answers a bundle with response code 3 (billing unavailable),
// kind 5 reports "billing unavailable" with no products to the query callback.
package calls;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.billing.TaskCallback;
import app.ui4.ActionDispatcher;
import z1.a_2;
import z1.m_2;

public final class BillingCall implements Callable<Object> {
    private final a_2 client;
    private final Object first;
    private final Object second;
    private final int kind;

    /** Kind 6: buy intent for product id and type. */
    public BillingCall(a_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.first = productId;
        this.second = productType;
        this.kind = kind;
    }

    /** Kind 5: product details query whose answer goes to callback. */
    public BillingCall(a_2 client, ActionDispatcher params, TaskCallback callback, int kind) {
        this.client = client;
        this.first = params;
        this.second = callback;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 5) {
            TaskCallback callback = (TaskCallback) second;
            client.c.post(() -> callback.onQueryProductDetails(m_2.b, new ArrayList()));
            return null;
        }
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing unavailable for " + first);
        return response;
    }
}
