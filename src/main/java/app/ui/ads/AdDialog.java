/*
 * Popup that shows a loaded ad, or a progress bar while AdLoadCallback is still loading one; ad
 * and adLoaded are written by that callback.
 */
package app.ui.ads;

import app.ui.binding.ProgressBinding;

import android.app.Activity;
import android.view.View;

import app.activity.HostActivity;
import app.paging.ui.BasePopup;
import app.ui3.ActionHandler;

import com.google.android.gms.internal.ads.Oc;

public final class AdDialog extends BasePopup {
    public Oc ad;        // 已加载的广告
    public boolean adLoaded;
    /*
    @param host 依附于哪个界面
     */
    public AdDialog(HostActivity host) {
        super(host);
    }

    @Override
    public final int getLayoutId() {
        return 2131558638;
    }

    // 展示广告
    public final void showAd() {
        // Without an ad, the visible progress bar is the signal AdLoadCallback checks to show the
        // ad as soon as it arrives.
        if (ad != null) {
            ad.b((Activity) activityRef.get(), new ActionHandler(this, 19));
        } else {
            // 广告尚未加载好时显示进度
            ((ProgressBinding) binding).progressBar.setVisibility(View.VISIBLE);
        }
    }
}
