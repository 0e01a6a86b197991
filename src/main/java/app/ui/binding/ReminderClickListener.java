/*
 * Handles a tap on a reminder item by logging an event and then routing by the bound
 * ReminderDetail. A reminder without a remind ID opens a web page for its pet: the info page while
 * the first_reminder cache flag is 0, the edit page after that. A reminder with a remind ID opens
 * ReminderReadOnlyActivity. A second event is logged on every path.
 */
package app.ui.binding;

import android.view.View;

import app.home2.ReminderItem;
import app.paging.ui.ClickableItem;
import app.session.SessionManager;
import app.util3.Analytics;
import app.util3.WebNavigator;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.ReminderDetailActivity;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;
import com.garlador.client.ui.reminders.RemindersInfoActivity;

public final class ReminderClickListener implements View.OnClickListener {
    public ReminderItem value;

    @Override
    public void onClick(View view) {
        ClickableItem item = value;
        item.getClass();
        Analytics.logEvent("event_home_today_reminder");
        // The item is cast to ReminderDetail, so the bound ReminderItem must wrap one.
        if (((ReminderDetail) item.item).getRemindId() == null) {
            // the first reminder opens the info page once, later ones open the editor
            if (AppCache.getInstance().getInt("first_reminder") == 0) {
                long petId = ((ReminderDetail) item.item).getPetId();
                int infoState = RemindersInfoActivity.defaultState;
                WebNavigator.openUrl(
                        view,
                        "https://www.petcare.example/app/reminder/info?petId=" + petId + "&f=true"
                );
                // Set to 1 after the info page opens; since the check above tests for 0, later
                // taps without a remind ID take the edit branch.
                AppCache.getInstance().putInt(1, "first_reminder");
            } else {
                long petId = ((ReminderDetail) item.item).getPetId();
                int defaultState = ReminderDetailActivity.defaultState;
                WebNavigator.navigate(SessionManager.concat("https://www.petcare.example/app/reminder/edit?petId=", petId), null, null, view);
            }
        } else {
            ReminderReadOnlyActivity.openLook((ReminderDetail) item.item, view);
        }
        Analytics.logEvent("event_task_reminder");
    }
}
