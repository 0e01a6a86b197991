package reminderdata;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.ReminderEntity;

import java.util.List;

import app.db.query.MultiEntityInsertAdapter2;

/**
 * Stores one page of reminders from the reminder mediator, with their shadow rows, in the
 * caller's transaction. A refresh first drops the stored reminders of the list being shown (the
 * completed or the active ones, of petIds or of every pet) and their shadows, so reminders
 * deleted on the server go away.
 */
public final class ReminderSaveTask implements Runnable {
    public final boolean refresh;
    public final boolean completed;
    public final List petIds;
    public final List reminders;
    public final List shadows;

    public ReminderSaveTask(boolean refresh, boolean completed, List petIds, List reminders, List shadows) {
        this.refresh = refresh;
        this.completed = completed;
        this.petIds = petIds;
        this.reminders = reminders;
        this.shadows = shadows;
    }

    @Override
    public final void run() {
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (refresh) {
                String filter = "`completed` = ?";
                if (petIds != null && !petIds.isEmpty()) {
                    StringBuilder sb = new StringBuilder(filter).append(" AND `petId` IN (");
                    for (int i = 0; i < petIds.size(); i++) {
                        sb.append(i == 0 ? "?" : ",?");
                    }
                    filter = sb.append(")").toString();
                }
                delete(connection.prepare("DELETE FROM `RemindersShadow` WHERE `remindId` IN (SELECT `remindId` FROM `Reminders` WHERE " + filter + ")"));
                delete(connection.prepare("DELETE FROM `Reminders` WHERE " + filter));
            }
            // Old shadows of the saved reminders are replaced, so a changed time or repeat leaves
            // no stale entries.
            for (Object item : reminders) {
                SQLiteStatement statement = connection.prepare("DELETE FROM `RemindersShadow` WHERE `remindId` = ?");
                try {
                    statement.bindLong(1, ((ReminderEntity) item).getRemindId());
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            ((EntityInsertAdapter) new MultiEntityInsertAdapter2(26)).insert(connection, reminders);
            ((EntityInsertAdapter) new MultiEntityInsertAdapter2(27)).insert(connection, shadows);
            return null;
        });
    }

    /** Binds the completed flag and the pet ids to the filter placeholders, then runs it. */
    private void delete(SQLiteStatement statement) {
        try {
            statement.bindLong(1, completed ? 1 : 0);
            if (petIds != null) {
                for (int i = 0; i < petIds.size(); i++) {
                    statement.bindLong(i + 2, ((Number) petIds.get(i)).longValue());
                }
            }
            statement.step();
        } finally {
            statement.close();
        }
    }
}
