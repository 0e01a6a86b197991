/*
 * Observes LiveData for ReminderDetailActivity, with kind choosing the payload. Kind 0 takes an
 * Integer string resource and sets it as the title. Any other kind takes a Boolean save flag: true
 * returns the reminder to the caller and then either finishes the activity or shows a confirm
 * dialog first, and false does nothing.
 */
package app.reminder;

import androidx.appcompat.app.AlertDialog;
import app.dateformat.GsonHelper;
import app.gift.TaskDispatcher;
import app.util3.ActivityUtils;
import app.util3.DialogBuilder;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.ui.reminders.ReminderDetailActivity;

public final class ReminderDetailObserver implements Observer {
    public final int kind;
    public final ReminderDetailActivity activity;

    public ReminderDetailObserver(ReminderDetailActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReminderDetailActivity activity = this.activity;
        switch (kind) {
            case 0:
                Integer num = (Integer) obj;
                int i = ReminderDetailActivity.defaultState;
                activity.setTitle(num);
                return;
            default:
                Boolean bool = (Boolean) obj;
                int i2 = ReminderDetailActivity.defaultState;
                if (bool.booleanValue()) {
                    // The reminder is returned as JSON under the params extra with result code
                    // 200. This is set before either branch below, so the caller receives it
                    // however the activity closes.
                    Intent intent = new Intent();
                    ReminderEntity entity = ((ReminderDetailViewModel) activity.viewModel).reminder;
                    intent.putExtra("params", GsonHelper.gson.toJson(entity));
                    activity.setResult(200, intent);
                    // When ActivityUtils.isActive reports false, a confirm dialog with relabelled
                    // positive and negative buttons is shown instead of finishing. Its callback is
                    // TaskDispatcher kind 13 on the activity.
                    if (!ActivityUtils.isActive(activity)) {
                        AlertDialog showConfirm = DialogBuilder.showConfirm(activity, "", activity.getResources().getString(2132018296), new TaskDispatcher((Object) activity, 13));
                        showConfirm.getButton(-1).setText(2132017219);
                        showConfirm.getButton(-2).setText(2132017212);
                        return;
                    }
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
