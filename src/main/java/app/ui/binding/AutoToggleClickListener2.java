/*
 * Turns off automatic unit selection on click: it reads the UnitSettings held by the
 * MeasurementUnitsViewModel in target, clears its auto flag and calls notifyChange with 15.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.data.UnitSettings;

import app.settings.MeasurementUnitsViewModel;

public final class AutoToggleClickListener2 implements android.view.View.OnClickListener {
    public MeasurementUnitsViewModel target;

    @Override
    public void onClick(View arg0) {
        MeasurementUnitsViewModel viewModel = target;
        UnitSettings unitSettings = viewModel.unitSettings;
        // Only the change from true to false notifies; a click while auto is already false changes
        // nothing and fires no change event.
        if (unitSettings.auto) {
            unitSettings.auto = false;
            viewModel.notifyChange(15);
        }
    }
}
