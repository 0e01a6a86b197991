// Stand-in for Google Mobile Ads' BaseAdView (R8 name O2.i_2). No ad service is in this build: a
// load answers "no fill" to the ad listener on the main thread and the view stays empty.
package O2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.adview.AdListenerBase;

public class i_2 extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public String adUnitId;
    public f_2 adSize;
    public AdListenerBase adListener;
    public boolean paused;
    public boolean destroyed;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListenerBase adListener) {
        this.adListener = adListener;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public f_2 getAdSize() {
        return adSize;
    }

    public AdListenerBase getAdListener() {
        return adListener;
    }

    /** loadAd */
    public void b(e_2 request) {
        requestAd();
    }

    /** Asks for an ad; the answer is always "no fill", given to the listener on the main thread. */
    protected void requestAd() {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        mainHandler.post(() -> {
            AdListenerBase listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(j_2.noFill());
            }
        });
    }

    /** destroy */
    public void a() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }

    /** pause */
    public void c() {
        paused = true;
    }

    /** resume */
    public void d() {
        paused = false;
    }
}
