// Stand-in for the ads SDK's bundled media event interface (R8 name Pj): k_3 = invoke with the value.
package com.google.android.gms.internal.ads;

public interface Pj {
    void k_3(Object value);
}
