// Stand-in for Google Mobile Ads' ad client (R8 name lo). No ad service is in this build: every
// load reports error 3 (no fill) to the listener on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class lo {
    private kl listener;
    private C3.b_2 paidListener;
    private boolean destroyed;

    /** setListener */
    public void l1(kl listener) {
        this.listener = listener;
    }

    /** destroy */
    public void u() {
        destroyed = true;
        listener = null;
    }

    /** loadAd */
    public void C1(U2.Z0_2 request) {
        kl target = listener;
        if (destroyed || target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onAdFailedToLoad(3));
    }

    /** setOnPaidEventListener */
    public void y3(C3.b_2 listener) {
        this.paidListener = listener;
    }
}
