// Stand-in for a Google Mobile Ads ad client: builds ad requests for its context. No ad service is
// in this build, so a request yields an empty banner result.
package adclient;

import android.content.Context;
import android.os.Bundle;

import java.util.function.Supplier;

import ads.BannerAd;

public final class AdClient {
    public final Context adContext;

    public AdClient(Context adContext) {
        this.adContext = adContext;
    }

    public Request requestAd(Context context, Object adSize, String adType, Object adUnitId, Object listener,
                             int flags, Object options, Bundle extras, Object parent) {
        return new Request(() -> new BannerAd(adType, extras));
    }

    public static final class Request {
        public final Supplier<BannerAd> provider;

        public Request(Supplier<BannerAd> provider) {
            this.provider = provider;
        }
    }
}
