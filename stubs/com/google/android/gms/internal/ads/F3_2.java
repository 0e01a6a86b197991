// Stand-in for a Google Mobile Ads listener registration interface (R8 name F3_2): a = add listener.
package com.google.android.gms.internal.ads;

public interface F3_2 {
    void a(G3_2 listener);
}
