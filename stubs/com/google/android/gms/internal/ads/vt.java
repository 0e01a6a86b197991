// Stand-in for Google Mobile Ads' merged class (R8 name vt): an ad client component (c provides the
// ad client) or a success outcome (c = the result).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class vt {
    public final Object c;

    public vt(nf config, Context context, String loadId, U2.c1 versionInfo) {
        this.c = new sD(lo::new);
    }

    public vt(Object result, int kind) {
        this.c = result;
    }
}
