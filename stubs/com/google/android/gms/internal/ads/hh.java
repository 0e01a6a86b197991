// Stand-in for the ads SDK's bundled media Cue (R8 name hh): a subtitle cue and its bundle keys.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Holds the fields of one subtitle cue exactly as they are passed in. Unlike the media library's
 * Cue, this constructor does not check that exactly one of text and bitmap is set, so both may be
 * null or both may be set.
 */
public final class hh {
    public static final String p = Integer.toString(0, 36);
    public static final String q = Integer.toString(17, 36);
    public static final String r = Integer.toString(1, 36);
    public static final String s = Integer.toString(2, 36);
    public static final String t = Integer.toString(3, 36);
    public static final String u = Integer.toString(4, 36);
    public static final String v = Integer.toString(5, 36);
    public static final String w = Integer.toString(6, 36);
    public static final String x = Integer.toString(7, 36);
    public static final String y = Integer.toString(8, 36);
    public static final String z = Integer.toString(9, 36);
    public static final String A = Integer.toString(10, 36);
    public static final String B = Integer.toString(11, 36);
    public static final String C = Integer.toString(12, 36);
    public static final String D = Integer.toString(13, 36);
    public static final String E = Integer.toString(14, 36);
    public static final String F = Integer.toString(15, 36);
    public static final String G = Integer.toString(16, 36);

    public final CharSequence a;
    public final Layout.Alignment b;
    public final Layout.Alignment c;
    public final Bitmap d;
    public final float e;
    public final int f;
    public final int g;
    public final float h;
    public final int i;
    public final float j;
    public final float k;
    public final int l;
    public final float m;
    public final int n;
    public final float o;

    public hh(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
              float line, int lineType, int lineAnchor, float position, int positionAnchor, float size,
              float bitmapHeight, int textSizeType, float textSize, int verticalType, float shearDegrees) {
        this.a = text;
        this.b = textAlignment;
        this.c = multiRowAlignment;
        this.d = bitmap;
        this.e = line;
        this.f = lineType;
        this.g = lineAnchor;
        this.h = position;
        this.i = positionAnchor;
        this.j = size;
        this.k = bitmapHeight;
        this.l = textSizeType;
        this.m = textSize;
        this.n = verticalType;
        this.o = shearDegrees;
    }
}
