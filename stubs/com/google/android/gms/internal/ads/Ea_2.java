// Stand-in for Google Mobile Ads' NativeAdOptions (R8 name Ea_2): the defaults of a native ad request.
package com.google.android.gms.internal.ads;

public final class Ea_2 {
    public boolean returnUrlsForImageAssets;
    public boolean requestMultipleImages;
    public int mediaAspectRatio;

    public Ea_2() {
    }
}
