package sync;

import app.settings.NotificationSettingsViewModel;
import app.work.NotificationSettings;
import io.reactivex.functions.Consumer;

/**
 * Success of saving the notification settings (kind 4): the saved settings become the screen's,
 * the field that was changed (its bound id) and the whole form are rebound, loading ends.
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
        viewModel.settings = settings;
        viewModel.pending = false;
        viewModel.notifyChange(fieldId);
        viewModel.notifyChange(0);
        viewModel.loading.setValue(Boolean.FALSE);
    }
}
