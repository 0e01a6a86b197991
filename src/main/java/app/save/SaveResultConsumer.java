package app.save;

import android.view.View;
import android.widget.Toast;

import app.reminder.ReminderDetailViewModel;

/**
 * Success of saving a reminder (added when isNew, edited otherwise): the device calendar is synced,
 * the screen is told the save is done (it closes) and "saved" is shown. The save button stays
 * disabled, since the screen is leaving.
 */
public final class SaveResultConsumer implements io.reactivex.functions.Consumer {
    public final ReminderDetailViewModel viewModel;
    public final boolean isNew;
    public final View view;

    public SaveResultConsumer(ReminderDetailViewModel viewModel, boolean isNew, View view) {
        this.viewModel = viewModel;
        this.isNew = isNew;
        this.view = view;
    }

    @Override
    public void accept(Object result) {
        viewModel.syncCalendarEvent();
        viewModel.saveDone.setValue(Boolean.TRUE);
        Toast.makeText(view.getContext(), 2132018299, Toast.LENGTH_SHORT).show();
    }
}
