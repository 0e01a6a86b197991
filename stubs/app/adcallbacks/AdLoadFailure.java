// Stand-in for Google Mobile Ads' stub ad loader base: its failure goes to the holder's listener.
package app.adcallbacks;

import adsdk.client.StubAdLoaderBuilder;

public class AdLoadFailure {
    public final StubAdLoaderBuilder holder;

    public AdLoadFailure(StubAdLoaderBuilder holder) {
        this.holder = holder;
    }
}
