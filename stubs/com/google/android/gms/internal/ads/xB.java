// Stand-in for Google Mobile Ads' logger (R8 name xB).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class xB {
    private xB() {
    }

    public static void l(String msg, Throwable th) {
        Log.e("Ads", msg, th);
    }
}
