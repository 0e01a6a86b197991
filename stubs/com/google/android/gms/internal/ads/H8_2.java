// Stand-in for Google Mobile Ads' media content delegate (R8 name H8_2): d = video controller, l = has video.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.ads.VideoControllerBinder;

public final class H8_2 {
    private final VideoControllerBinder videoController;

    public H8_2(VideoControllerBinder videoController) {
        this.videoController = videoController;
    }

    /** Video controller, null for image-only media. */
    public VideoControllerBinder d() throws RemoteException {
        return videoController;
    }

    /** Whether the media has video. */
    public boolean l() throws RemoteException {
        return videoController != null;
    }
}
