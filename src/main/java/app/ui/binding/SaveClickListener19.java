/*
 * Passes each click, with its view, to the ReminderDetailViewModel's onSave; the field must be
 * assigned before a click.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderDetailViewModel;

public final class SaveClickListener19 implements View.OnClickListener {

    public ReminderDetailViewModel listener;

    @Override
    public void onClick(View view) {
        listener.onSave(view);
    }
}
