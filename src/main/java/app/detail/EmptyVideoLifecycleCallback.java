/*
 * Video event listener whose onVideoEnd does nothing, so finished playback triggers no action.
 */
package app.detail;

import video.VideoEventListener;

public final class EmptyVideoLifecycleCallback extends VideoEventListener {
    @Override
    public final void onVideoEnd() {
    }
}
