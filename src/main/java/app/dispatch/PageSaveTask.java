package app.dispatch;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import java.util.List;

import app.db.query.DatabaseTask;
import app.db.query.TableInsertAdapter;

/**
 * Stores one page a remote mediator fetched (run inside a transaction); kind picks the table:
 * 0 = Feedbacks, 10 = Articles_Favorite. A refresh first clears the table, so the first page
 * replaces what was stored; later pages are added, rows with the same key replaced.
 */
public final class PageSaveTask implements Runnable {
    public final int kind;
    public final List items;
    public final boolean refresh;

    public PageSaveTask(int kind, List items, boolean refresh) {
        this.kind = kind;
        this.items = items;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        // DatabaseTask 14 deletes all feedbacks and 1 all favorite articles; TableInsertAdapter 16
        // writes Feedbacks rows and 0 Articles_Favorite rows.
        int clearKind = kind == 0 ? 14 : 1;
        int insertKind = kind == 0 ? 16 : 0;
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (refresh) {
                new DatabaseTask(clearKind).invoke(connection);
            }
            if (items != null && !items.isEmpty()) {
                ((EntityInsertAdapter) new TableInsertAdapter(insertKind)).insert(connection, items);
            }
            return null;
        });
    }
}
