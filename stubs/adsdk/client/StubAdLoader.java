// Stand-in for Google Mobile Ads' stub ad loader. No ad service is in this build: every load fails
// with code 1 (reported through TaskRunnable kind 14 to the holder's listener) and nothing loads.
package adsdk.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.adcallbacks.AdLoadFailure;
import app.dispatch.TaskRunnable;

public class StubAdLoader extends AdLoadFailure {
    public StubAdLoader(StubAdLoaderBuilder holder) {
        super(holder);
    }

    public void loadAds(Object request, int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 14));
    }

    public boolean isLoading() throws RemoteException {
        return false;
    }
}
