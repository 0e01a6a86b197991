// Stand-in for the Google Mobile Ads SDK's ad view holder under its R8 name: z is the touch tracker
// that the ad view's touch listener feeds with every touch on the ad.
package T2;

import com.google.android.gms.internal.ads.R4_2;

public class k {
    public R4_2 z = new R4_2();
}
