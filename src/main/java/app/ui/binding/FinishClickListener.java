/*
 * Click listener that passes the clicked view to model.onFinish, so model must be set before any
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderItem;

public final class FinishClickListener implements android.view.View.OnClickListener {
    public ReminderItem model;

    @Override
    public void onClick(View arg0) {
        {
            model.onFinish(arg0);
        }
    }
}
