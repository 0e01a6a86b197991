// Stand-in for Google Mobile Ads' banner preload manager (R8 name Ml): records load results by ad unit.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Ml {
    public final Map<String, O2.g_2> loaded = new HashMap<>();

    /** The error text of a failed load. */
    public static String Y3(O2.j_2 error) {
        return error.c;
    }

    /** A failed load. */
    public void Z3(String error, String params) {
        Log.w("Ads", "Banner load failed: " + error + " (" + params + ")");
    }

    /** A finished load. */
    public void V3(O2.g_2 adView, String adUnitId, String params) {
        loaded.put(adUnitId, adView);
    }
}
