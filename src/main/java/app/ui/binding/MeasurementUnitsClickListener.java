/*
 * Click handler that opens MeasurementUnitsActivity from the clicked view. presenter must be set,
 * since getClass() on null throws NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import app.settings.UserViewModel;
import com.garlador.client.ui.setting.MeasurementUnitsActivity;

public final class MeasurementUnitsClickListener implements View.OnClickListener {
    public UserViewModel presenter;

    @Override
    public void onClick(View view) {
        this.presenter.getClass();
        MeasurementUnitsActivity.open(view);
    }
}
