// Stand-in for Google Mobile Ads' AdSize (real name): width and height in dp.
package com.google.android.gms.ads;

public class AdSize extends O2.f_2 {
    public AdSize(int width, int height) {
        super(width, height);
    }
}
