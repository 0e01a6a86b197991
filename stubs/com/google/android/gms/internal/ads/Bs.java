// Stand-in for Google Mobile Ads' audio route state (R8 name Bs): a = HDMI audio (0 unknown, 1 unplugged, 2 plugged).
package com.google.android.gms.internal.ads;

public final class Bs {
    public static volatile int a;

    private Bs() {
    }
}
