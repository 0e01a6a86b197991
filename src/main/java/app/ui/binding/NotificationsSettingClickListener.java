/*
 * On click, opens the notifications settings screen from the clicked view; owner is only checked
 * for null.
 */
package app.ui.binding;

import android.view.View;

import app.settings.UserViewModel;
import com.garlador.client.ui.setting.NotificationsSettingActivity;

public final class NotificationsSettingClickListener implements View.OnClickListener {
    public UserViewModel owner;

    @Override
    public void onClick(View view) {
        owner.getClass();
        NotificationsSettingActivity.open(view);
    }
}
