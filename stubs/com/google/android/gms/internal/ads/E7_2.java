// Stand-in for Google Mobile Ads' flag definitions (R8 name E7_2): each flag has a key and a default.
package com.google.android.gms.internal.ads;

public final class E7_2 extends A7_2 {
    /** Whether the overlay request's app id is used. */
    public static final E7_2 nb = new E7_2("gads:lmd_overlay:app_id:enabled", Boolean.FALSE);

    public E7_2(String key, Object defaultValue) {
        super(key, defaultValue);
    }
}
