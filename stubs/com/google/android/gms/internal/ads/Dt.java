// Stand-in for Google Mobile Ads' overlay display request (R8 name Dt): session token and app id.
package com.google.android.gms.internal.ads;

public final class Dt {
    public final String a;
    /** App id. */
    public final String b;

    public Dt(String sessionToken, String appId) {
        this.a = sessionToken;
        this.b = appId;
    }
}
