// Stand-in for Google Mobile Ads' remote-creator task for an ad loader builder: makes it in process.
package adsdk.client;

import android.content.Context;

import com.google.android.gms.internal.ads.Ea_2;

public class AdLoaderBuilderTask {
    private final AdClientFactory factory;
    private final String adUnitId;

    public AdLoaderBuilderTask(AdClientFactory factory, Context context, String adUnitId, Ea_2 options) {
        this.factory = factory;
        this.adUnitId = adUnitId;
    }

    public Object execute(Context context, boolean remoteFirst) {
        return factory.newAdLoaderBuilder(adUnitId);
    }
}
