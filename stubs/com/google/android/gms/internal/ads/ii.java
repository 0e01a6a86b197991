// Stand-in for the ads SDK's bundled media TextEmphasisSpan (R8 name ii): mark shape, fill, position.
package com.google.android.gms.internal.ads;

public final class ii {
    public static final String d = Integer.toString(0, 36);
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);

    public final int a;
    public final int b;
    public final int c;

    public ii(int markShape, int markFill, int position) {
        this.a = markShape;
        this.b = markFill;
        this.c = position;
    }
}
