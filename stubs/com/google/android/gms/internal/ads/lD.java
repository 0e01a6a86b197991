// Stand-in for the ads SDK's bundled mp4parser marker (R8 name lD): y = "all boxes parsed".
package com.google.android.gms.internal.ads;

public final class lD {
    public static final Object y = new Object();

    private lD() {
    }
}
