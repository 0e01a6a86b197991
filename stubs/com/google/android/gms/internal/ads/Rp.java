// Stand-in for Google Mobile Ads' overlay service holder (R8 name Rp): keeps the service client.
package com.google.android.gms.internal.ads;

public final class Rp {
    /** The service client (Kt). */
    public final Object c;
    public final int kind;

    public Rp(Kt client, int kind) {
        this.c = client;
        this.kind = kind;
    }
}
