/*
 * Turns on automatic unit selection in the view model's UnitSettings when tapped.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.data.UnitSettings;

import app.settings.MeasurementUnitsViewModel;

public final class AutoToggleClickListener implements View.OnClickListener {
   public MeasurementUnitsViewModel presenter;

   @Override
   public void onClick(View view) {
      MeasurementUnitsViewModel viewModel = this.presenter;
      UnitSettings unitSettings = viewModel.unitSettings;
      // The flag is written and a change notified only when auto actually goes from off to on, so
      // repeat taps emit nothing.
      if(true != unitSettings.auto) {
         unitSettings.auto = true;
         viewModel.notifyChange(15);
      }
   }
}
