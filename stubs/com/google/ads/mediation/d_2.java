// Stand-in for Google Mobile Ads' FullScreenContentCallback (R8 name mediation.d_2) bound to the
// app's rewarded-ad load callback: when the ad is gone or cannot show, the ad dialog is closed.
package com.google.ads.mediation;

import O2.j_2;
import app.ui.ads.AdLoadCallback;

public final class d_2 {
    public final AdLoadCallback loadCallback;

    public d_2(AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void onAdDismissedFullScreenContent() {
        loadCallback.dialog.ad = null;
        loadCallback.dialog.dismiss();
    }

    public void onAdFailedToShowFullScreenContent(j_2 error) {
        loadCallback.dialog.ad = null;
        loadCallback.dialog.dismiss();
    }
}
