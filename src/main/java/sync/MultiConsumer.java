package sync;

import app.settings.NotificationSettingsViewModel;
import app.work.NotificationSettings;
import io.reactivex.functions.Consumer;

/**
 * Success of saving the notification settings (kind 4): the saved settings hold only the switch
 * that changed; it is copied into the screen's settings, the field that was changed (its bound id)
 * and the whole form are rebound, loading ends.
 */
public final class MultiConsumer implements Consumer {
    public final NotificationSettingsViewModel viewModel;
    public final NotificationSettings settings;
    public final int fieldId;
    public final int kind;

    public MultiConsumer(NotificationSettingsViewModel viewModel, NotificationSettings settings, int fieldId, int kind) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.fieldId = fieldId;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        NotificationSettings current = viewModel.settings;
        if (settings.enablePost != null) current.enablePost = settings.enablePost;
        if (settings.enableFamily != null) current.enableFamily = settings.enableFamily;
        if (settings.enableDevice != null) current.enableDevice = settings.enableDevice;
        if (settings.enableSystem != null) current.enableSystem = settings.enableSystem;
        if (settings.enableReminder != null) current.enableReminder = settings.enableReminder;
        viewModel.notifyChange(fieldId);
        viewModel.notifyChange(0);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
