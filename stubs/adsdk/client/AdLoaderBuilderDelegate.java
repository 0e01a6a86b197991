// Stand-in for Google Mobile Ads' IAdLoaderBuilder: collects listeners, builds the (stub) ad loader.
package adsdk.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.k9_2;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderBuilderDelegate {
    public final String adUnitId;
    public final List<k9_2> nativeAdListeners = new ArrayList<>();
    private final StubAdLoaderBuilder stub = new StubAdLoaderBuilder();

    public AdLoaderBuilderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(k9_2 listener) throws RemoteException {
        nativeAdListeners.add(listener);
    }

    /**
     * The ad SDK's loader delivers loaded ads to the listeners added to its builder, but the
     * listeners kept here are never passed to the loader that build returns.
     */
    public StubAdLoader build() throws RemoteException {
        return new StubAdLoader(stub);
    }
}
