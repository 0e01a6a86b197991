/*
 * On click, opens the all-badges screen from the clicked view, then logs the account badge
 * analytics event.
 */
package app.ui.binding;

import android.view.View;

import app.home.HomeViewModel;
import app.util3.Analytics;
import com.garlador.client.ui.badges.AllBadgesActivity;

public final class BadgesClickListener2 implements View.OnClickListener{
    public HomeViewModel presenter;

    @Override
    public void onClick(View view) {
        // Throws if presenter was never set, so no navigation happens.
        presenter.getClass();
        AllBadgesActivity.open(view);
        Analytics.logEvent("event_account_badge");
    }
}
