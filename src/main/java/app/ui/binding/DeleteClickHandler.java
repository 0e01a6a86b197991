package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.notifications.NotificationsActivity;

import app.home.HomeViewModel;
import app.util3.WebNavigator;

/**
 * Opens the messages screen from the "me" tab; a guest is sent to the login page. viewModel must
 * be set first.
 */
public final class DeleteClickHandler implements View.OnClickListener {
    public HomeViewModel viewModel;

    @Override
    public void onClick(View view) {
        if (this.viewModel.user == null) {
            WebNavigator.navigate(view, null);
        } else {
            NotificationsActivity.open(view);
        }
    }
}
