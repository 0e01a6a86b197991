/*
 * Callbacks for a close tap and for a tapped reminder, each given the view.
 */
package app.reminder;

import android.view.View;

import com.garlador.client.db.entity.ReminderDetail;

public interface ReminderActionListener {
    void onClose(View view);

    void onReminderClick(ReminderDetail reminderDetail, View view);
}
