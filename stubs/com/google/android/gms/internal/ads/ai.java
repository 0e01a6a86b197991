// Stand-in for the ads SDK's bundled media RubySpan (R8 name ai): ruby text and position.
package com.google.android.gms.internal.ads;

public final class ai {
    public static final String c = Integer.toString(0, 36);
    public static final String d = Integer.toString(1, 36);

    public final String a;
    public final int b;

    public ai(String rubyText, int position) {
        this.a = rubyText;
        this.b = position;
    }
}
