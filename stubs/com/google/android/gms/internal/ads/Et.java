// Stand-in for Google Mobile Ads' overlay event (R8 name Et): a = event code, b = session token.
package com.google.android.gms.internal.ads;

public final class Et {
    public final int a;
    public final String b;

    public Et(int code, String token) {
        this.a = code;
        this.b = token;
    }
}
