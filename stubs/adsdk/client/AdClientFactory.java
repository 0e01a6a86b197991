// Stand-in for Google Mobile Ads' client factory: makes ad loader builders.
package adsdk.client;

public class AdClientFactory {
    public AdLoaderBuilderDelegate newAdLoaderBuilder(String adUnitId) {
        return new AdLoaderBuilderDelegate(adUnitId);
    }
}
