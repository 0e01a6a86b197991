// Stand-in for Google Mobile Ads' native-ad-loaded listener stub (R8 name k9_2): hands a loaded
// native ad to the app's callback.
package com.google.android.gms.internal.ads;

import nativeads.NativeAdCallback;

public final class k9_2 {
    public final NativeAdCallback callback;

    public k9_2(NativeAdCallback callback, int kind) {
        this.callback = callback;
    }

    public void onNativeAdLoaded(Cb_2 ad) {
        callback.addListener(ad);
    }
}
