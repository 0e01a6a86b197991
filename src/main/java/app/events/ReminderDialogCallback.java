/*
 * Closes the reminder dialog held by the bridge on either action: the close button dismisses it
 * directly, while a reminder tap first opens the read-only reminder view anchored at the tapped
 * view and then dismisses.
 */
package app.events;

import android.view.View;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;

import app.reminder.ReminderActionListener;

import app.bridge.MultiBridge;

/**
 * The holder's target must be the reminder dialog; both callbacks close it.
 */
public final class ReminderDialogCallback implements ReminderActionListener {
    public final MultiBridge holder;

    public ReminderDialogCallback(MultiBridge holder) {
        this.holder = holder;
    }

    @Override
    public final void onClose(View v) {
        ((android.content.DialogInterface) holder.target).dismiss();
    }

    @Override
    public final void onReminderClick(ReminderDetail reminderDetail, View anchor) {
        ReminderReadOnlyActivity.openLook(reminderDetail, anchor);
        ((android.content.DialogInterface) holder.target).dismiss();
    }
}
