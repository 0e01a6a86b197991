package app.common;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import java.util.List;

import app.db.query.DbQueryTask;
import app.db.query.TableInsertAdapter;

/**
 * Stores one page of a pet's moments (run inside a transaction). A refresh first removes the
 * pet's stored moments, so the page replaces them; other pages are added, rows with the same
 * key replaced.
 */
public final class MomentSaveTask implements Runnable {
    public final boolean refresh;
    public final Long petId;
    public final List moments;

    public MomentSaveTask(boolean refresh, Long petId, List moments) {
        this.refresh = refresh;
        this.petId = petId;
        this.moments = moments;
    }

    @Override
    public void run() {
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (refresh) {
                new DbQueryTask(1, petId).invoke(connection);
            }
            if (moments != null && !moments.isEmpty()) {
                ((EntityInsertAdapter) new TableInsertAdapter(18)).insert(connection, moments);
            }
            return null;
        });
    }
}
