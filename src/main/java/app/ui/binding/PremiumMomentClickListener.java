/*
 * On click, opens the VIP screen through VIPActivity.open with the clicked view, then counts the
 * user event "event_premium_moment".
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.vip.VIPActivity;

import app.moments.internal.PetMomentsViewModel;
import app.util3.Analytics;

public final class PremiumMomentClickListener implements View.OnClickListener {
    public PetMomentsViewModel model;

    @Override
    public void onClick(View view) {
        VIPActivity.open(view);
        Analytics.countUserEvent("event_premium_moment");
    }
}
