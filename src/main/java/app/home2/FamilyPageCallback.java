/*
 * Reacts to a sheet's slide and state changes on the family home screen. Any non-zero slide hides
 * the root layout at once and reschedules a runnable for 200 ms later, unless a device check on
 * the host passes. Reaching state 2 opens the posts screen once, choosing its mode from the
 * fragment's hasLoaded flag.
 */
package app.home2;

import app.garlador.ui.AnimatorUpdateHandler;
import app.util3.Analytics;
import app.util3.DeviceUtil;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;

import com.garlador.client.ui.family.FamilyFragment;

import app.ui.binding.HomeFragmentBinding;
import sheet.SheetCallback;
import tasks.ActionRunnable;

public final class FamilyPageCallback extends SheetCallback {
    public final Handler handler;
    /**
     * Runs from 0 to 1 over 300 ms and reports each frame through the update handler; a slide
     * cancels it midway.
     */
    public final ValueAnimator fadeAnimator;
    public final FamilyFragment fragment;
    public final ActionRunnable hideRunnable;

    public FamilyPageCallback(final FamilyFragment fragment) {
        super();
        this.handler = new Handler();
        this.hideRunnable = new ActionRunnable(this, 13);
        this.fragment = fragment;
        this.fadeAnimator = ValueAnimator.ofFloat(new float[] { 0.0f, 1.0f });
        this.fadeAnimator.setDuration(300L);
        this.fadeAnimator.addUpdateListener(new AnimatorUpdateHandler(this,
                13));
    }

    @Override
    public final void onSlide(final float fraction) {
        if (fraction != 0.0f) {
            final FamilyFragment fragment = this.fragment;
            if (!DeviceUtil.check(fragment.e0())) {
                this.fadeAnimator.cancel();
                ((HomeFragmentBinding) fragment.binding).rootLayout.setVisibility(View.GONE);
                // Removing before posting keeps only one pending run, so continuous sliding pushes
                // the delayed call to 200 ms after the last slide.
                this.handler.removeCallbacks(this.hideRunnable);
                this.handler.postDelayed(this.hideRunnable, 200L);
            }
        }
    }

    @Override
    public final void onStateChanged(final int newState) {
        if (newState == 2) {
            final FamilyFragment fragment = this.fragment;
            // pendingScrollToTop makes the open happen only once, until something else clears the
            // flag.
            if (!fragment.pendingScrollToTop) {
                fragment.pendingScrollToTop = true;
                // ResultObserver kind 0 sets hasLoaded to true when its value is true, and it is
                // consumed here. That path opens with "add" and logs nothing, while the other path
                // passes null and logs a fullscreen event.
                if (fragment.hasLoaded) {
                    fragment.hasLoaded = false;
                    FamilyFragment.openPostsMain(fragment, "add");
                } else {
                    FamilyFragment.openPostsMain(fragment, null);
                    Analytics.logEvent("event_home_post_fullscreen");
                }
            }
        }
    }
}
