// Stand-in for Google Mobile Ads' ad client component (R8 name vt): c provides the ad client.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class vt {
    public final Object c;

    public vt(nf config, Context context, String loadId, U2.c1 versionInfo) {
        this.c = new sD(lo::new);
    }
}
