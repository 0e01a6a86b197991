// Stand-in for Google Mobile Ads' preload listener (R8 name Un): told when a preloaded ad fails to load.
package com.google.android.gms.internal.ads;

public interface Un {
    void onAdFailedToLoad(ll loader, int errorCode);
}
