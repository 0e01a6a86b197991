// Stand-in for Google Mobile Ads' RewardedAd (R8 name Oc). No ad service is in this build: a load
// answers "no fill" to the load callback on the main thread, so no ad object is ever handed out.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.ui3.ActionHandler;
import listener.DispatcherListener;

public final class Oc {
    /** Full-screen content callbacks. */
    public final Callbacks c = new Callbacks();

    private Oc() {
    }

    /** load */
    public static void a(Context context, String adUnitId, DispatcherListener request, Z2.b_2 callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new NullPointerException("Context, ad unit ID, request and callback cannot be null.");
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.a(O2.j_2.noFill()));
    }

    /** show: there is no ad content to show, which is reported to the content callback. */
    public void b(Activity activity, ActionHandler rewardListener) {
        com.google.ads.mediation.d_2 callback = c.a;
        if (callback != null) {
            callback.onAdFailedToShowFullScreenContent(new O2.j_2(0, "The ad has no content to show.", O2.j_2.DOMAIN));
        }
    }

    /** Holder of the full-screen content callback. */
    public static final class Callbacks {
        public com.google.ads.mediation.d_2 a;
    }
}
