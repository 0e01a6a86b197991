package app.sync;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.ReminderEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.Collections;

import app.feedback.DatabaseTask;
import io.reactivex.functions.Consumer;

/**
 * Applies an edited reminder locally once the server accepted it: the reminder is stored, and
 * when its start time moved its pre-computed occurrences are dropped so they are computed again.
 * A refused edit fails the request with the server message.
 */
public final class ReminderUpdateHandler implements Consumer {
    public final boolean sameStart;
    public final ReminderEntity reminder;

    public ReminderUpdateHandler(boolean sameStart, ReminderEntity reminder) {
        this.sameStart = sameStart;
        this.reminder = reminder;
    }

    @Override
    public void accept(Object value) throws Exception {
        ResponseData response = (ResponseData) value;
        if (response.getCode() != 200) {
            throw new IllegalStateException(response.getMessage());
        }
        AppDatabase db = AppDatabase.getInstance();
        db.runInTransaction(() -> {
            new DatabaseTask(7, Collections.singletonList(reminder), false).run();
            if (!sameStart) {
                db.reminderDao().deleteShadows(reminder.getRemindId());
            }
        });
    }
}
