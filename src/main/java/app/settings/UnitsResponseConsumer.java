/*
 * Applies MeasurementUnitsViewModel's units results, with kind selecting the role. Kind 0 merges a
 * received UnitSettings into the view model. Any other kind writes the view model's current
 * settings back to AppCache under mes_units, the key the view model reads when it is created.
 */
package app.settings;

import com.garlador.client.data.AppCache;
import com.garlador.client.data.UnitSettings;
import com.garlador.client.network.data.ResponseData;

public final class UnitsResponseConsumer implements Pa.b_2 {

    public final int kind;
    public final MeasurementUnitsViewModel viewModel;

    public UnitsResponseConsumer(MeasurementUnitsViewModel measurementUnitsViewModel, int i) {
        this.kind = i;
        this.viewModel = measurementUnitsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind){
            case 0:
                UnitSettings unitSettings = (UnitSettings) obj;
                MeasurementUnitsViewModel viewModel = this.viewModel;
                UnitSettings unitSettings2 = viewModel.unitSettings;
                // With no cached settings, the received object is adopted as it is and ids 15,
                // 178, 376 and 328 are notified, but not 27.
                if (unitSettings2 == null) {
                    viewModel.unitSettings = unitSettings;
                    viewModel.notifyChange(15);
                    viewModel.notifyChange(178);
                    viewModel.notifyChange(376);
                    viewModel.notifyChange(328);
                    return;
                }
                // Otherwise fields are copied into the existing instance, which keeps the object
                // the switch and click listeners modify the same one. Each differing field
                // notifies its own id: auto 15, temperature 328, length 178, weight 376,
                // baseOnLocation 27. For example, cached weightUnit 1 against received 2, with all
                // else equal, fires only 376.
                boolean auto = unitSettings.auto;
                if (auto != unitSettings2.auto) {
                    unitSettings2.auto = auto;
                    viewModel.notifyChange(15);
                }
                int temperatureUnit = unitSettings.temperatureUnit;
                UnitSettings unitSettings3 = viewModel.unitSettings;
                if (temperatureUnit != unitSettings3.temperatureUnit) {
                    unitSettings3.temperatureUnit = temperatureUnit;
                    viewModel.notifyChange(328);
                }
                int lengthUnit = unitSettings.lengthUnit;
                UnitSettings unitSettings4 = viewModel.unitSettings;
                if (lengthUnit != unitSettings4.lengthUnit) {
                    unitSettings4.lengthUnit = lengthUnit;
                    viewModel.notifyChange(178);
                }
                int weightUnit = unitSettings.weightUnit;
                UnitSettings unitSettings5 = viewModel.unitSettings;
                if (weightUnit != unitSettings5.weightUnit) {
                    unitSettings5.weightUnit = weightUnit;
                    viewModel.notifyChange(376);
                }
                boolean baseOnLocation = unitSettings.baseOnLocation;
                UnitSettings unitSettings6 = viewModel.unitSettings;
                if (baseOnLocation != unitSettings6.baseOnLocation) {
                    unitSettings6.baseOnLocation = baseOnLocation;
                    viewModel.notifyChange(27);
                    return;
                }
                return;
            default:
                ResponseData responseData = (ResponseData) obj;
                MeasurementUnitsViewModel viewModel2 = this.viewModel;
                // The stored value is viewModel.unitSettings, not anything taken from the received
                // ResponseData.
                AppCache.getInstance().putObject(viewModel2.unitSettings, "mes_units");
        }

    }
}
