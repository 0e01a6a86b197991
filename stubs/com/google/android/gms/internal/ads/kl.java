// Stand-in for Google Mobile Ads' preload listener bridge (R8 name kl): hands failures to the Un listener.
package com.google.android.gms.internal.ads;

public final class kl {
    public final ll loader;
    public final Un listener;

    public kl(ll loader, Un listener) {
        this.loader = loader;
        this.listener = listener;
    }

    public void onAdFailedToLoad(int errorCode) {
        if (listener != null) {
            listener.onAdFailedToLoad(loader, errorCode);
        }
    }
}
