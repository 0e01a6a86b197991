// Stand-in for Google Mobile Ads' AdView (banner) under the app's name.
package app.adview;

import android.content.Context;

public class BannerAdView extends BaseAdView {
    public BannerAdView(Context context) {
        super(context);
    }
}
