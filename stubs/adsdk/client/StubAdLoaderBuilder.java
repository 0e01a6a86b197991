// Stand-in for Google Mobile Ads' stub ad loader builder: holds the ad listener a failed load is reported to.
package adsdk.client;

import app.adcallbacks.AdLoadListener;

public class StubAdLoaderBuilder {
    public AdLoadListener listener;

    public StubAdLoaderBuilder() {
    }
}
