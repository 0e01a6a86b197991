// Stand-in for the ads SDK's bundled media Assertions (R8 name yf).
package com.google.android.gms.internal.ads;

public final class yf {
    private yf() {
    }

    /** checkStateNotNull */
    public static <T> T q(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }

    /** checkState */
    public static void R(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
