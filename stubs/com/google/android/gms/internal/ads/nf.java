// Stand-in for Google Mobile Ads' ad format config (R8 name nf): b = the format's base config.
package com.google.android.gms.internal.ads;

public final class nf {
    public final String format;
    public final nf b;

    public nf(String format, nf base) {
        this.format = format;
        this.b = base == null ? this : base;
    }
}
