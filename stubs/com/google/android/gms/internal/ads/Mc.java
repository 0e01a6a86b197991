// Stand-in for Google Mobile Ads' rewarded-ad callback (R8 name Mc): z = onAdFailedToLoad(code).
package com.google.android.gms.internal.ads;

public interface Mc {
    void z(int errorCode);
}
