/*
 * Passes each click to value.onClicked; value must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderTypeItem;

public final class CheckClickListener implements android.view.View.OnClickListener {
    public ReminderTypeItem value;

    @Override
    public void onClick(View view) {
        value.onClicked(view);
    }
}
