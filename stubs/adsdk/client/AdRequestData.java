// Stand-in for Google Mobile Ads' AdRequest: the test devices it was built with.
package adsdk.client;

import java.util.HashSet;
import java.util.Set;

public final class AdRequestData {
    public final Set<String> testDevices;

    public AdRequestData(AdRequestBuilder builder) {
        this.testDevices = new HashSet<>(builder.testDevices);
    }
}
