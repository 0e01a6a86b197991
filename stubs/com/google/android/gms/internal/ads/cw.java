// Stand-in for a Google Mobile Ads banner provider interface (R8 name cw).
package com.google.android.gms.internal.ads;

import ads.BannerAd;

public interface cw {
    BannerAd a_7();
}
