/*
 * Handles clicks on the measurement-units screen, with unitOption choosing the action. Options 0
 * to 2 open a popup for one unit kind. Option 3 and any other option set the unit kind named by
 * the activity's unitIndex to 1 or 2 in the view model's shared UnitSettings. That property is
 * notified only if it changed, and then the screen closes via onClose with the form's enabled
 * switch.
 */
package app.settings;

import android.view.View;

import app.ui.binding.OptionsFormBinding;

import com.garlador.client.data.UnitSettings;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;

public final class UnitClickListener implements View.OnClickListener {

    public final MeasurementUnitsActivity activity;
    /**
     * 0, 1 and 2 open a popup, 3 picks unit value 1, and any other value picks unit value 2.
     */
    public final int unitOption;

    public UnitClickListener(MeasurementUnitsActivity measurementUnitsActivity, int i) {
        this.unitOption = i;
        this.activity = measurementUnitsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MeasurementUnitsActivity measurementUnitsActivity = this.activity;
        switch (unitOption) {
            case 0:
                int i = MeasurementUnitsActivity.defaultValue;
                // The first argument 1, 2 or 3 is the same set of values the selection branches
                // read from unitIndex. There 1 selects lengthUnit, 2 weightUnit and 3
                // temperatureUnit.
                measurementUnitsActivity.showUnitsPopup(1, 2132017882, 2132018590, 2132018589);
                return;
            case 1:
                int i2 = MeasurementUnitsActivity.defaultValue;
                measurementUnitsActivity.showUnitsPopup(2, 2132017884, 2132018592, 2132018591);
                return;
            case 2:
                int i3 = MeasurementUnitsActivity.defaultValue;
                measurementUnitsActivity.showUnitsPopup(3, 2132017883, 2132018587, 2132018588);
                return;
            case 3:
                // unitIndex 1 writes lengthUnit and notifies 178, 2 writes weightUnit and notifies
                // 376, and 3 writes temperatureUnit and notifies 328. Any other index writes
                // nothing.
                int i4 = measurementUnitsActivity.unitIndex;
                if (i4 != 1) {
                    if (i4 != 2) {
                        if (i4 == 3) {
                            MeasurementUnitsViewModel viewModel = (MeasurementUnitsViewModel) measurementUnitsActivity.viewModel;
                            UnitSettings unitSettings = viewModel.unitSettings;
                            // Notifies only on a real change; for example, a temperatureUnit
                            // already at 1 means no write and no event.
                            if (1 != unitSettings.temperatureUnit) {
                                unitSettings.temperatureUnit = 1;
                                viewModel.notifyChange(328);
                            }
                        }
                    } else {
                        MeasurementUnitsViewModel viewModel2 = (MeasurementUnitsViewModel) measurementUnitsActivity.viewModel;
                        UnitSettings unitSettings2 = viewModel2.unitSettings;
                        if (1 != unitSettings2.weightUnit) {
                            unitSettings2.weightUnit = 1;
                            viewModel2.notifyChange(376);
                        }
                    }
                } else {
                    MeasurementUnitsViewModel viewModel3 = (MeasurementUnitsViewModel) measurementUnitsActivity.viewModel;
                    UnitSettings unitSettings3 = viewModel3.unitSettings;
                    if (1 != unitSettings3.lengthUnit) {
                        unitSettings3.lengthUnit = 1;
                        viewModel3.notifyChange(178);
                    }
                }
                // onClose runs after the branch on every path of this case, including an index
                // that changed nothing.
                measurementUnitsActivity.onClose(((OptionsFormBinding) measurementUnitsActivity.binding).enabledSwitch);
                return;
            default:
                // Mirror of option 3 with value 2. For example, unitIndex 2 with weightUnit 1 sets
                // weightUnit to 2 and notifies 376, while a weightUnit already at 2 fires nothing
                // before the close.
                int i5 = measurementUnitsActivity.unitIndex;
                if (i5 != 1) {
                    if (i5 != 2) {
                        if (i5 == 3) {
                            MeasurementUnitsViewModel viewModel4 = (MeasurementUnitsViewModel) measurementUnitsActivity.viewModel;
                            UnitSettings unitSettings4 = viewModel4.unitSettings;
                            if (2 != unitSettings4.temperatureUnit) {
                                unitSettings4.temperatureUnit = 2;
                                viewModel4.notifyChange(328);
                            }
                        }
                    } else {
                        MeasurementUnitsViewModel viewModel5 = (MeasurementUnitsViewModel) measurementUnitsActivity.viewModel;
                        UnitSettings unitSettings5 = viewModel5.unitSettings;
                        if (2 != unitSettings5.weightUnit) {
                            unitSettings5.weightUnit = 2;
                            viewModel5.notifyChange(376);
                        }
                    }
                } else {
                    MeasurementUnitsViewModel viewModel6 = (MeasurementUnitsViewModel) measurementUnitsActivity.viewModel;
                    UnitSettings unitSettings6 = viewModel6.unitSettings;
                    if (2 != unitSettings6.lengthUnit) {
                        unitSettings6.lengthUnit = 2;
                        viewModel6.notifyChange(178);
                    }
                }
                measurementUnitsActivity.onClose(((OptionsFormBinding) measurementUnitsActivity.binding).enabledSwitch);
                return;
        }
    }
}
