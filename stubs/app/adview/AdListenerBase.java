// Stand-in for Google Mobile Ads' AdListener: ad events of a banner; override what is needed.
package app.adview;

import O2.j_2;

public abstract class AdListenerBase {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(j_2 error) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }
}
