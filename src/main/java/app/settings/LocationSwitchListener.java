/*
 * Handles a compound button's check change in one of two ways chosen by kind. Kind 0 treats the
 * host as the measurement-units screen. It records the switch state in the view model's shared
 * UnitSettings. When switched on, it either starts location updates or requests the location
 * permissions. Any other kind treats the host as a Chip and forwards the event to the listener
 * held in that chip's field E.
 */
package app.settings;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import app.dateformat.LocationHelper;
import app.dispatch4.DispatchHandler;

import chips.Chip;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;

import p.X0_2;

public final class LocationSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final KeyEvent.Callback host;
    /**
     * 0 selects the measurement-units branch and any other value selects the Chip branch, so the
     * host passed in must match the kind or the cast fails.
     */
    public final int kind;

    public LocationSwitchListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.host = callback;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.host;
        switch (kind) {
            case 0:
                int i = MeasurementUnitsActivity.defaultValue;
                MeasurementUnitsActivity measurementUnitsActivity = (MeasurementUnitsActivity) callback;
                MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) measurementUnitsActivity.viewModel;
                UnitSettings unitSettings = viewModel.unitSettings;
                // Writes and notifies property 27 only on a real change, so setting a value the
                // model already holds fires no change event.
                if (isChecked != unitSettings.baseOnLocation) {
                    unitSettings.baseOnLocation = isChecked;
                    viewModel.notifyChange(27);
                }
                // Switching off only updates the model and returns; nothing here touches location
                // updates that already exist.
                if (isChecked) {
                    // Either permission name returning 0 from J.f_2.a is enough to proceed without
                    // requesting.
                    if (J.f_2.a(measurementUnitsActivity, "android.permission.ACCESS_FINE_LOCATION") == 0 || J.f_2.a(measurementUnitsActivity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        // The LocationHelper is created and given the activity's updateListener
                        // only once; later checks find it set and return.
                        if (measurementUnitsActivity.locationUpdates == null) {
                            LocationHelper locationHelper = LocationHelper.create();
                            measurementUnitsActivity.locationUpdates = locationHelper;
                            locationHelper.addListener(measurementUnitsActivity.updateListener);
                            return;
                        }
                        return;
                    }
                    // Neither location permission granted yet: ask for both
                    X0_2 permissionRequest = X0_2.d("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
                    permissionRequest.b = new DispatchHandler((Object) measurementUnitsActivity, 16);
                    permissionRequest.e();
                    return;
                }
                return;
            default:
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) callback).E;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
