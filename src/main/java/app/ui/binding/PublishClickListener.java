/*
 * Routes a click, with the clicked view, to the ReminderItem's onItemClick; listener must be set
 * before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderItem;

public final class PublishClickListener implements View.OnClickListener {

    public ReminderItem listener;

    @Override
    public void onClick(View view) {
        listener.onItemClick(view);
    }
}
