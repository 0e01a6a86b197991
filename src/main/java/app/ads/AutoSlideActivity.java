/*
 * Base activity for a paged banner carousel that can also show a live banner ad and turns pages on
 * a timer. setupBanner makes a new ad only when the app state is ready and at least 60 seconds
 * have passed since getLastAdTime. It then gives the view model a weak reference to that ad, and
 * in every case subscribes adRefresher and a page-change callback. scheduleAutoSlide keeps at most
 * one Timer per activity. onPause cancels that timer and pauses the ad, onResume resumes only the
 * ad, and onDestroy unsubscribes and destroys the ad.
 */
package app.ads;

import app.adview.BannerAdView;
import app.adview.BaseAdView;
import app.paging.ui.BaseActivity;
import app.dispatch.LiveDataObserverSlot;
import app.share.GlobalLayoutHandler;
import app.dispatch4.AppState;
import app.ui.helpers.PageChangeDispatcher;

import androidx.viewpager2.widget.ViewPager2;

import java.lang.ref.WeakReference;
import java.util.Timer;

public abstract class AutoSlideActivity extends BaseActivity {
    public static final int $r8$clinit;
    public Timer slideTimer;
    public ViewPager2 viewPager;
    public BannerAdView adView;
    public final LiveDataObserverSlot adRefresher = new LiveDataObserverSlot(this, 8);

    static {
        $r8$clinit = 0;
    }

    // Slides every five seconds once there is more than one page.
    public static void scheduleAutoSlide(AutoSlideActivity autoSlideActivity) {
        // lastCount is the page count the view model last published, so -1 before any list and 1
        // for a single page both skip the timer; a non-null slideTimer stops a second call from
        // starting another.
        int i = ((BannerAdListBase) autoSlideActivity.viewModel).lastCount;
        if (i <= 1 || autoSlideActivity.slideTimer != null) {
            return;
        }
        Timer timer = new Timer();
        autoSlideActivity.slideTimer = timer;
        // The task gets the page count as its starting position and first fires 5000 ms after
        // scheduling.
        timer.schedule(new ViewPostTask(i, 0, autoSlideActivity), 5000L, 5000L);
    }

    public abstract long getLastAdTime();

    public final void setupBanner() {
        if (AppState.getInstance().ready) {
            // Example: a last load at 100000 ms and a current time of 150000 ms give 50000, which
            // is under 60000, so no ad is created on this call.
            if (System.currentTimeMillis() - getLastAdTime() >= 60000L) {
                this.viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, 1));
                BannerAdView bannerAdView = new BannerAdView(this);
                this.adView = bannerAdView;
                bannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
                this.adView.setAdListener(new ElapsedTimeUpdater(this));
                BannerAdListBase bannerAdList = (BannerAdListBase) this.viewModel;
                BannerAdView currentAdView = this.adView;
                bannerAdList.adViewRef = new WeakReference<>(currentAdView);
            }
        }
        ((BannerAdListBase) this.viewModel).addObserver(this.adRefresher);
        this.viewPager.registerOnPageChangeCallback(new PageChangeDispatcher(this, 4));
    }

    @Override
    public final void onDestroy() {
        ((BannerAdListBase) this.viewModel).removeObserver(this.adRefresher);
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.destroy();
            // Clearing the field after destroy makes any later pause or resume skip the ad.
            this.adView = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        Timer timer = this.slideTimer;
        if (timer != null) {
            timer.cancel();
            // Clearing the field lets scheduleAutoSlide start a fresh timer later; onResume does
            // not restart it itself.
            this.slideTimer = null;
        }
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        BaseAdView baseAdView = this.adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }
    }

    public abstract void setLastAdTime(long j);
}
