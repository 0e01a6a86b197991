// Stand-in for Google Mobile Ads' result sink (R8 name pC): o1 = hand over an outcome (vt / qx).
package com.google.android.gms.internal.ads;

public interface pC {
    void o1(Object outcome);
}
