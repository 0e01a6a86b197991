/*
 * Consumes the results of NotificationSettingsViewModel requests, with kind selecting the role.
 * Kind 0 takes loaded settings, kind 1 a load error and any other kind a save error. All three
 * roles end with the loading flag set to false.
 */
package app.settings;

import android.widget.Toast;

import app.util3.AndroidUtils;
import app.work.NotificationSettings;

public final class NotificationSettingsResultConsumer implements Pa.b_2 {

    public final int kind;
    public final NotificationSettingsViewModel viewModel;

    public NotificationSettingsResultConsumer(NotificationSettingsViewModel notificationSettingsViewModel, int i) {
        this.kind = i;
        this.viewModel = notificationSettingsViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind){
            case 0:
                NotificationSettings notificationSettings = (NotificationSettings) obj;
                NotificationSettingsViewModel notificationSettingsViewModel = this.viewModel;
                notificationSettingsViewModel.settings = notificationSettings;
                // The settings object is replaced wholesale, so all six bound property ids are
                // notified, not only those whose values differ.
                notificationSettingsViewModel.notifyChange(122);
                notificationSettingsViewModel.notifyChange(118);
                notificationSettingsViewModel.notifyChange(116);
                notificationSettingsViewModel.notifyChange(121);
                notificationSettingsViewModel.notifyChange(124);
                notificationSettingsViewModel.notifyChange(114);
                notificationSettingsViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 1:
                Throwable error = (Throwable) obj;
                NotificationSettingsViewModel notificationSettingsViewModel2 = this.viewModel;
                // Shows the error's message as a short toast on the application context.
                Toast.makeText(AndroidUtils.app, error.getMessage(), 0).show();
                notificationSettingsViewModel2.loading.setValue(Boolean.FALSE);
                return;
            // Same outcome as kind 1, but loading is cleared before the toast rather than after
            // it.
            default:
                Throwable error2 = (Throwable) obj;
                this.viewModel.loading.setValue(Boolean.FALSE);
                Toast.makeText(AndroidUtils.app, error2.getMessage(), 0).show();
        }

    }
}
