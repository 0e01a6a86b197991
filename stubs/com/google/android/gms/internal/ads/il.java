// Stand-in for Google Mobile Ads' preloaded-ad loader interface (R8 name il): a = destroy, b = load, i = set listener.
package com.google.android.gms.internal.ads;

public interface il {
    void a();

    void b(U2.Z0_2 request);

    void i();
}
