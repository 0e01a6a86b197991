// Stand-in for Google Mobile Ads' NativeAd.OnNativeAdLoadedListener under the app's name.
package nativeads;

import com.google.android.gms.internal.ads.Cb_2;

public interface NativeAdCallback {
    void addListener(Cb_2 ad);
}
