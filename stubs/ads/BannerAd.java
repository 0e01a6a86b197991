// Stand-in for a Google Mobile Ads banner ad result: the requested format and extras. No ad service
// is in this build, so it never has content.
package ads;

import android.os.Bundle;

public final class BannerAd {
    public final String adType;
    public final Bundle extras;

    public BannerAd(String adType, Bundle extras) {
        this.adType = adType;
        this.extras = extras;
    }
}
