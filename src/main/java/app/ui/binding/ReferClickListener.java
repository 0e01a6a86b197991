/*
 * On click, users for whom AppConfig.loggedIn is false go through WebNavigator.open with a null
 * argument and return early; everyone else goes to ReferMainActivity2.open.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.activity.referrer.ReferMainActivity2;

import app.paging.ui.AppConfig;
import app.home.HomeViewModel;
import app.util3.WebNavigator;

public final class ReferClickListener implements View.OnClickListener {
    public HomeViewModel owner;

    @Override public void onClick(View view) {
        if (!AppConfig.loggedIn) {
            WebNavigator.open(view, null);
            return;
        }
        ReferMainActivity2.open(view);
    }
}
