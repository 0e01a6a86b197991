// Stand-in for Google Mobile Ads' AdView (real name). No ad service is in this build: a load
// answers "no fill" to the ad listener and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends app.adview.BannerAdView {
    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
        requestAd();
    }
}
