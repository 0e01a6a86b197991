/*
 * Opens the notifications screen by passing the clicked view to NotificationsActivity.open.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.ui.notifications.NotificationsActivity;

import app.home.HomeViewModel;

public final class NotificationsClickListener implements View.OnClickListener {

    public HomeViewModel mPresenter;

    @Override
    public void onClick(View view) {
        NotificationsActivity.open(view);
    }
}
