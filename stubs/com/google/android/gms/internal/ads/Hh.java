// Stand-in for the ads SDK's bundled media CustomSpanBundler (R8 name Hh): a span's range, type and data as a bundle.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.text.Spanned;

public final class Hh {
    public static final String a = Integer.toString(0, 36);
    private static final String START = Integer.toString(1, 36);
    private static final String END = Integer.toString(2, 36);
    private static final String FLAGS = Integer.toString(3, 36);
    private static final String TYPE = Integer.toString(4, 36);
    private static final String PARAMS = Integer.toString(5, 36);

    private Hh() {
    }

    public static Bundle a(Spanned spanned, Object span, int type, Bundle params) {
        Bundle bundle = new Bundle();
        bundle.putInt(START, spanned.getSpanStart(span));
        bundle.putInt(END, spanned.getSpanEnd(span));
        bundle.putInt(FLAGS, spanned.getSpanFlags(span));
        bundle.putInt(TYPE, type);
        if (params != null) {
            bundle.putBundle(PARAMS, params);
        }
        return bundle;
    }
}
