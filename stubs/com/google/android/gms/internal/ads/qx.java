// Stand-in for Google Mobile Ads' failure outcome (R8 name qx): error message and kind.
package com.google.android.gms.internal.ads;

public final class qx {
    public final String message;
    public final int kind;

    public qx(String message, int kind) {
        this.message = message;
        this.kind = kind;
    }
}
