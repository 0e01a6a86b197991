/*
 * Wraps a Google Mobile Ads NativeAd as a PostViewModel row. Its id is the ad's hashCode, so two
 * wrappers of the same ad report the same getPostId and compare equal. A click asks
 * DispatchHandler for a consent update only when the gate's state is 3, and ResultListener kind 0
 * shows any error from that request as a toast.
 */
package app.detail;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

import app.dispatch4.DispatchHandler;
import app.gate.BooleanGate;

public final class NativeAdItem extends PostViewModel {

    public final long adId;

    public final NativeAd nativeAd;

    public NativeAdItem(NativeAd nativeAd) {
        super(null, null, null, null, null);

        this.nativeAd = nativeAd;
        this.adId = nativeAd.hashCode();
    }

    @Override
    public final Long getPostId() {
        return adId;
    }

    @Override
    public final int getKind() {
        return 999;
    }

    @Override
    public final void onItemClick(View view) {
        if (((BooleanGate) DispatchHandler.getInstance(view.getContext()).target).getState() == 3) {
            // The view's context is cast to Activity, so the row must be shown inside an activity
            // context.
            DispatchHandler.requestConsentUpdate((Activity) view.getContext(), new ResultListener(view, 0));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NativeAdItem) {
            NativeAdItem other = (NativeAdItem) obj;
            return Long.valueOf(adId).equals(other.adId);
        }
        return false;
    }
}
