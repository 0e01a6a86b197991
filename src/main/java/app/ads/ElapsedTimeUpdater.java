/*
 * Ad listener that stamps the current time on its owning activity when an ad loads, which
 * setupBanner then checks against its sixty-second gap.
 */
package app.ads;

import app.adview.AdListenerBase;

public final class ElapsedTimeUpdater extends AdListenerBase {
    public final AutoSlideActivity owner;

    public ElapsedTimeUpdater(AutoSlideActivity autoSlideActivity) {
        this.owner = autoSlideActivity;
    }

    @Override
    public final void onAdLoaded() {
        AutoSlideActivity autoSlideActivity = this.owner;
        autoSlideActivity.setLastAdTime(System.currentTimeMillis());
    }
}
