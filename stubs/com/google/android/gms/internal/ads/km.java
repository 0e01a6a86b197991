// Stand-in for Play Billing's "show in-app messages" call (R8 name km). The store service cannot be
// reached from this build, so the call answers response code 3 (billing unavailable) and shows nothing.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.Callable;

public final class km implements Callable<Bundle> {
    private final Bundle extraParams;

    public km(z1.a_2 client, Bundle extraParams, Activity activity, J4.d_2 callback, int kind) {
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 3);
        response.putString("DEBUG_MESSAGE", "Billing unavailable; no in-app messages.");
        return response;
    }
}
