package tasks;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.ReminderDetail;

import app.db.query.DbQueryTask;

/**
 * A database read run as a Callable; kind picks it.
 * <p>
 * 4: the pet's open reminder nearest to now, for the pet widgets. With none, an empty ReminderDetail
 * (no remindId), which the widget shows as "no reminder".
 */
public final class LoadTask implements Callable {
    public final int kind;
    public final long id;

    public LoadTask(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public Object call() {
        Object reminder = DBUtil.performBlocking(AppDatabase.getInstance(), true, false, new DbQueryTask(6, id));
        return reminder != null ? reminder : new ReminderDetail();
    }
}
