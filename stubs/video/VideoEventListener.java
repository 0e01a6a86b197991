// Stand-in for Google Mobile Ads' VideoController.VideoLifecycleCallbacks: video events; override what is needed.
package video;

public abstract class VideoEventListener {
    public void onVideoStart() {
    }

    public void onVideoPlay() {
    }

    public void onVideoPause() {
    }

    public void onVideoEnd() {
    }

    public void onVideoMute(boolean muted) {
    }
}
