/*
 * Opens the VIP screen on click. When analytics are enabled and the online user's VIP level is
 * null or 0, it also logs "event_premium_home_bar"; a nonzero level logs nothing.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.AppConfig;
import app.home2.PetHomeFragment;
import app.pets2.UserRepository;
import app.util3.Analytics;
import com.garlador.client.ui.vip.VIPActivity;

public final class VipPremiumClickListener implements View.OnClickListener {
    public PetHomeFragment owner;

    @Override
    public void onClick(View view) {
        VIPActivity.open(view);
        if (AppConfig.analyticsEnabled) {
            UserRepository.getInstance();
            // The online user is dereferenced directly, so one must exist whenever analytics are
            // enabled.
            Integer vipLevel = UserRepository.getOnlineUser().getVipLevel();
            if (vipLevel == null || vipLevel.intValue() == 0) {
                Analytics.logEvent("event_premium_home_bar");
                return;
            }
        }
    }
}
