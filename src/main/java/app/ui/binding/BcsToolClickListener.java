/*
 * Opens the BCS records screen on click for logged-in users, or the login flow for everyone else.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import app.paging.ui.AppConfig;
import app.util3.Analytics;
import app.util3.WebNavigator;
import com.garlador.client.ui.testing.BCSRecordsActivity;

public final class BcsToolClickListener implements View.OnClickListener {

    public CardViewModel viewModel;

    @Override
    public void onClick(View view) {
        // Fails with NullPointerException when viewModel is unset, though its value is not
        // otherwise used.
        viewModel.getClass();
        if ( !AppConfig.loggedIn )
        WebNavigator.showLogin(  view, null );
        else {
            BCSRecordsActivity.open( view );
            Analytics.logEvent("event_tools_app_bcs");
        }
    }
}
