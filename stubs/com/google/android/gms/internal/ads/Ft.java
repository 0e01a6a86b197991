// Stand-in for Google Mobile Ads' overlay session info (R8 name Ft): session token and app id.
package com.google.android.gms.internal.ads;

public final class Ft {
    public final String a;
    public final String b;

    public Ft(String sessionToken, String appId) {
        this.a = sessionToken;
        this.b = appId;
    }
}
