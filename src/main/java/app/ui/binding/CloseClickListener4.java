/*
 * Passes each click, with its view, to the ReminderItem held in closeTarget, which must be
 * non-null.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderItem;

public final class CloseClickListener4 implements View.OnClickListener {
    public ReminderItem closeTarget;

    @Override
    public void onClick(View view) {
        this.closeTarget.onClose(view);
    }
}
