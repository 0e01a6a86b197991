package app.sync;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import java.util.List;

import app.db.query.MultiEntityInsertAdapter;
import app.db.query.TableInsertAdapter;

/**
 * Stores records fetched for a widget (run inside a transaction): kind 0 walk records, kind 1
 * notes. Rows with the same key are replaced.
 */
public final class ListSaveTask implements Runnable {
    public final List items;
    public final int widgetId;
    public final int kind;

    public ListSaveTask(List items, int widgetId, int kind) {
        this.items = items;
        this.widgetId = widgetId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (items == null || items.isEmpty()) {
            return;
        }
        EntityInsertAdapter adapter = kind == 0 ? new MultiEntityInsertAdapter(3) : new TableInsertAdapter(21);
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            adapter.insert(connection, items);
            return null;
        });
    }
}
