/*
 * Load result handler for AdDialog. On success it stores the ad and shows it at once if the dialog
 * is already waiting. On failure it clears the ad and dismisses the dialog.
 */
package app.ui.ads;

import app.ui.binding.ProgressBinding;

import O2.j_2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.ads.mediation.d_2;
import com.google.android.gms.internal.ads.Oc;

import Z2.b_2;

public final class AdLoadCallback extends b_2 {
    public final AdDialog dialog;

    public AdLoadCallback(AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(j_2 err) {
        // Error code 3 only sets adLoaded and skips the toast; every failure still clears the ad
        // and closes the dialog.
        if (err.b == 3) {
            dialog.adLoaded = true;
        } else {
            Toast.makeText((Context) dialog.activityRef.get(), "load ad error", Toast.LENGTH_SHORT).show();
        }
        dialog.ad = null;
        dialog.dismiss();
    }

    @Override
    public final void b(Object result) {
        Oc loadedAd = (Oc) result;
        dialog.ad = loadedAd;
        d_2 callback = new d_2(this);
        loadedAd.c.a = callback;
        // 进度可见说明已在等待展示，加载完成后立即展示
        if (((ProgressBinding) dialog.binding).progressBar.getVisibility() == View.VISIBLE) {
            // dialog.ad is set above first, so showAd takes its ad branch rather than showing the
            // progress bar again.
            dialog.showAd();
            ((ProgressBinding) dialog.binding).progressBar.setVisibility(View.GONE);
        }
    }

}
