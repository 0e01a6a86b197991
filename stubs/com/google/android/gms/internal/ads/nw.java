// Stand-in for Google Mobile Ads' future callback (R8 name nw): p = success, u = failure.
package com.google.android.gms.internal.ads;

public interface nw {
    void p(Object result);

    void u(Throwable error);
}
