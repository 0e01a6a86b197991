/*
 * Routes a click by sign-in state on the home view model: with no user it calls
 * WebNavigator.navigate, otherwise it opens PersonalInfoActivity from the clicked view.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.setting.PersonalInfoActivity;

import app.home.HomeViewModel;
import app.util3.WebNavigator;

public final class PersonalInfoClickListener implements View.OnClickListener{
    public HomeViewModel viewModel;

    @Override
    public void onClick(View arg0) {
        HomeViewModel vm = viewModel;
        if (vm.user == null) {
            WebNavigator.navigate(arg0, null);
        } else {
            PersonalInfoActivity.open(arg0);
        }
    }
}
