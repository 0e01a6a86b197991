/*
 * Opens the weight wizard page for the view model's pet through WebNavigator, then sets the view
 * model's saved value to TRUE.
 */
package app.ui.binding;

import android.view.View;

import app.bcs.SetWeightViewModel;
import app.util3.WebNavigator;
import com.garlador.client.ui.testing.SetWeightWizardActivity;

public final class WeightWizardClickListener implements View.OnClickListener {
    public SetWeightViewModel viewModel;

    @Override

    public void onClick(View v) {
        SetWeightViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // touches the wizard activity class before navigating to it
        int requestCode = SetWeightWizardActivity.defaultIndex;
        WebNavigator.openUrl(v, "https://www.companion-app.example/app/pet/edit/weight/wizard?petId=" + viewModel.petId);
        // Set right after navigation is requested, not when the page finishes.
        viewModel.saved.setValue(Boolean.TRUE);
    }
}
