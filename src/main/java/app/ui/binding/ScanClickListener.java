/*
 * Starts ScanActivity on click and then logs the "event_scan" analytics event.
 */
package app.ui.binding;

import android.view.View;

import app.home2.PetHomeFragment;
import app.util3.Analytics;

import com.garlador.client.ui.device.ScanActivity;

public final class ScanClickListener implements android.view.View.OnClickListener {
    public PetHomeFragment viewModel;
    @Override
    public void onClick(android.view.View view) {
        PetHomeFragment viewModel = this.viewModel;
        // getClass() throws when viewModel is null, so an unset fragment stops the click before
        // anything opens or is logged.
        viewModel.getClass();
        ScanActivity.open(view);
        Analytics.logEvent("event_scan");
    }
}
