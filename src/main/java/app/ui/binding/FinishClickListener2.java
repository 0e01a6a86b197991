/*
 * Click handler that hands the click and its view to the reminder detail view model's onFinish.
 */
package app.ui.binding;

import android.view.View;

import app.reminder.ReminderDetailViewModel;

public final class FinishClickListener2 implements android.view.View.OnClickListener {

    public ReminderDetailViewModel finishModel;

    @Override
    public void onClick(View view) {
        this.finishModel.onFinish(view);
    }
}
