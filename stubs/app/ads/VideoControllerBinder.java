// Stand-in for the Google Mobile Ads SDK's remote video controller (IVideoController) under a cleaner name:
// the ad process end that the app's VideoController hands its lifecycle callbacks to.
package app.ads;

import android.os.RemoteException;

public interface VideoControllerBinder {
    void setLifecycleCallbacks(VideoLifecycleProxy callbacks) throws RemoteException;
}
