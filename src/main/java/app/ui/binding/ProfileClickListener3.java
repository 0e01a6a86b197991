/*
 * Opens the personal info screen from the clicked view after dereferencing presenter, so a null
 * presenter throws before navigation.
 */
package app.ui.binding;

import android.view.View;

import app.settings.ReloadViewModel;
import com.garlador.client.ui.setting.PersonalInfoActivity;

public final class ProfileClickListener3 implements View.OnClickListener {

    public ReloadViewModel presenter;

    @Override
    public void onClick(View view) {
        ReloadViewModel viewModel = this.presenter;
        viewModel.getClass();
        PersonalInfoActivity.open(view);
    }
}
