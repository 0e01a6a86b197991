// Stand-in for Play Billing's getBuyIntent call (R8 name z1.h_2). The store service cannot be
// reached in this build, so the call answers with response code 3 (billing unavailable).
package z1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Bundle> {
    private final String productId;

    public h_2(a_2 client, int requestType, String productId, String productType, X2.m_2 flowParams, Bundle extras) {
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing unavailable for " + productId);
        return response;
    }
}
