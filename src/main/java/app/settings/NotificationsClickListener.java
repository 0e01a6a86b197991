/*
 * Any click on a view this listener is attached to calls NotificationHelper.openSettings with the
 * held activity; the clicked view itself is ignored.
 */
package app.settings;

import android.view.View;

import util.NotificationHelper;

import com.garlador.client.ui.setting.NotificationsSettingActivity;

public final class NotificationsClickListener implements View.OnClickListener {

    public final NotificationsSettingActivity activity;

    public NotificationsClickListener(NotificationsSettingActivity notificationsSettingActivity) {
        this.activity = notificationsSettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        NotificationHelper.openSettings(this.activity);
    }
}
