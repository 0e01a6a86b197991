/*
 * On click, the choice depends on AppConfig.firstLaunch: when it is true the all-devices screen
 * opens, otherwise WebNavigator.navigate is called with the view and a null second argument.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.device.AllDevicesActivity;

import app.layout.CardViewModel;
import app.paging.ui.AppConfig;
import app.util3.WebNavigator;

public final class AllDevicesClickListener implements android.view.View.OnClickListener {

    public CardViewModel presenter;

    @Override
    public void onClick(View view) {
        // Throws NullPointerException when presenter is unassigned.
        presenter.getClass();

        if (!AppConfig.firstLaunch) {
            WebNavigator.navigate(view, null);
        } else {
            AllDevicesActivity.open(view);
        }
    }
}
