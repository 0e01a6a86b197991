// Stand-in for the ads SDK's bundled media event source (R8 name HE).
package com.google.android.gms.internal.ads;

public final class HE {
    public final Object value;

    public HE(Object value) {
        this.value = value;
    }
}
