// Stand-in for Google Mobile Ads' AdRequest builder data (test devices).
package adsdk.client;

import java.util.HashSet;

public final class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();

    public AdRequestBuilder() {
    }
}
