/*
 * Forwards each click to the reminder home view model's onAddReminderClick with the clicked view,
 * so presenter must be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderHomeViewModel;

public final class ViewClickListener2 implements View.OnClickListener {

    public ReminderHomeViewModel presenter;

    @Override
    public void onClick(View view) {
        this.presenter.onAddReminderClick(view);
    }
}
