/*
 * Forwards each click, with its view, to the reminder item's onItemClick; presenter must be set
 * first.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderItem;

public final class ProfileClickListener5 implements View.OnClickListener {
    public ReminderItem presenter;

    @Override
    public void onClick(View view) {
        presenter.onItemClick(view);
    }
}
