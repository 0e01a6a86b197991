package app.ui.binding;

import android.view.View;

import app.home2.PetHomeFragment;
import app.paging.ui.AppConfig;
import app.util3.WebNavigator;
import com.garlador.client.ui.task.CheckInActivity;

/**
 * Opens the daily check-in screen from the pets home; a guest is sent to the login page.
 * owner must be set first.
 */
public final class CheckInClickListener implements View.OnClickListener {
    public PetHomeFragment owner;

    @Override
    public void onClick(View view) {
        this.owner.getClass();
        if (AppConfig.firstLaunch) {
            CheckInActivity.open(view);
        } else {
            WebNavigator.openLogin(view, null);
        }
    }
}
