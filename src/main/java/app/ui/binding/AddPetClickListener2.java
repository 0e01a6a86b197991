/*
 * Home-screen click handler that, on first launch, opens the add-pet screen and logs an analytics
 * event; when the flag is false it opens the login page instead.
 */
package app.ui.binding;

import android.view.View;

import app.home2.PetHomeFragment;
import app.paging.ui.AppConfig;
import app.util3.Analytics;
import app.util3.WebNavigator;
import com.garlador.client.ui.pet.AddPetActivity;

public final class AddPetClickListener2 implements View.OnClickListener {
    public PetHomeFragment viewModel;

    @Override
    public void onClick(View view) {
        // Throws NullPointerException before any navigation if viewModel was never assigned.
        viewModel.getClass();
        // The flag is read at click time, so a change to AppConfig.firstLaunch applies to the next
        // click.
        final boolean firstLaunch = AppConfig.firstLaunch;
        if (firstLaunch) {
            AddPetActivity.open(view);
            Analytics.logEvent("event_home_add_pet");
        } else {
            WebNavigator.openLogin(view, null);
        }
    }
}
