package app.pet;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;

import java.util.List;

import app.db.query.TableInsertAdapter;

/**
 * Replaces the stored notes of some pets in a time range with the ones from the server (run
 * inside a transaction): notes of those pets dated in [timeStart, timeEnd) are dropped, then the
 * fetched ones are stored.
 */
public final class SaveRecordsTask implements Runnable {
    public final List petIds;
    public final long timeStart;
    public final long timeEnd;
    public final List records;

    public SaveRecordsTask(List petIds, long timeStart, long timeEnd, List records) {
        this.petIds = petIds;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.records = records;
    }

    @Override
    public void run() {
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (petIds != null) {
                for (Object petId : petIds) {
                    SQLiteStatement delete = connection.prepare("DELETE FROM Notes WHERE petId = ? AND date >= ? AND date < ?");
                    try {
                        delete.bindLong(1, ((Number) petId).longValue());
                        delete.bindLong(2, timeStart);
                        delete.bindLong(3, timeEnd);
                        delete.step();
                    } finally {
                        delete.close();
                    }
                }
            }
            if (records != null && !records.isEmpty()) {
                ((EntityInsertAdapter) new TableInsertAdapter(21)).insert(connection, records);
            }
            return null;
        });
    }
}
