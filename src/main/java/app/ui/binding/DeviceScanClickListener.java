/*
 * Opens ScanActivity from the clicked view and then logs the device-scan analytics event; onClick
 * never reads the presenter field.
 */
package app.ui.binding;

import android.view.View;

import app.layout.CardViewModel;
import app.util3.Analytics;

import com.garlador.client.ui.device.ScanActivity;

public final class DeviceScanClickListener implements android.view.View.OnClickListener{
    public CardViewModel presenter;

    @Override
    public void onClick(View arg0) {
        ScanActivity.open(arg0);
        Analytics.logEvent("event_device_scan");
    }
}
