// Stand-in for the Google Mobile Ads SDK's binder wrapper of VideoController.VideoLifecycleCallbacks under a
// cleaner name: carries the app's callback to the remote video controller.
package app.ads;

public final class VideoLifecycleProxy {
    public final Object callback;

    public VideoLifecycleProxy(Object callback) {
        this.callback = callback;
    }
}
