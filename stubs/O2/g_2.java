// Stand-in for Google Mobile Ads' AdView (R8 name O2.g_2).
package O2;

import android.content.Context;

public class g_2 extends app.adview.BannerAdView {
    public g_2(Context context) {
        super(context);
    }
}
