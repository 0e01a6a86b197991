// Stand-in for Google Mobile Ads' media content delegate (R8 name H8_2): d = video controller, l = has video.
package com.google.android.gms.internal.ads;

public final class H8_2 {
    private final Object videoController;

    public H8_2(Object videoController) {
        this.videoController = videoController;
    }

    /** Video controller, null for image-only media. */
    public Object d() {
        return videoController;
    }

    /** Whether the media has video. */
    public boolean l() {
        return videoController != null;
    }
}
