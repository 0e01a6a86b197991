/*
 * Opens the VIP screen on every click. When AppConfig.firstLaunch is true, it also logs an
 * analytics event for an online user with no VIP level or level 0.
 */
package app.ui.binding;

import android.view.View;

import app.home.HomeViewModel;
import app.pets2.UserRepository;
import app.paging.ui.AppConfig;
import app.util3.Analytics;

import com.garlador.client.ui.vip.VIPActivity;

public final class VipOpenClickListener2 implements android.view.View.OnClickListener {
    public HomeViewModel target;

    @Override
    public void onClick(View arg0) {
        VIPActivity.open(arg0);
        if (AppConfig.firstLaunch) {
            UserRepository.getInstance();
            Integer vipStatus = UserRepository.getOnlineUser().getVipLevel();
            // Null and 0 both log the event; any other level logs nothing.
            if (vipStatus == null || vipStatus == 0)
                Analytics.logEvent("event_premium_tab_account");
        }
    }
}
