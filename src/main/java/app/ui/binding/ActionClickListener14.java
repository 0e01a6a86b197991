/*
 * Forwards each click, with its view, to onItemClick of the ReminderItem in target, which must be
 * set first.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderItem;

public final class ActionClickListener14 implements View.OnClickListener {
    public ReminderItem target;

    @Override
    public void onClick(View view) {
        this.target.onItemClick(view);
    }
}
