// Stand-in for Google Mobile Ads' Last-Mile-Delivery overlay availability check (R8 name Pt). The
// Play Store overlay service is not usable from this build, so it is reported as unavailable.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Pt {
    private Pt() {
    }

    public static boolean a(Context context) {
        return false;
    }
}
