// Stand-in for the ads SDK's bundled mp4parser Box (R8 name R3_2): a box's four-letter type.
package com.google.android.gms.internal.ads;

public class R3_2 {
    public final String type;

    public R3_2(String type) {
        this.type = type;
    }
}
