package app.dispatch;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;

import java.util.List;

import app.db.query.TableInsertAdapter;

/**
 * Stores one page of the note list (run inside a transaction). A refresh first removes the stored
 * notes the list shows: those of its type (none or 0 = every type) and of its pets (none or
 * empty = every pet), so deleted notes do not linger. Rows with the same key are replaced.
 */
public final class NoteSaveTask implements Runnable {
    public final boolean refresh;
    public final Integer type;
    public final List petIds;
    public final List notes;
    public final int kind;

    public NoteSaveTask(boolean refresh, Integer type, List petIds, List notes, int kind) {
        this.refresh = refresh;
        this.type = type;
        this.petIds = petIds;
        this.notes = notes;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean byType = type != null && type.intValue() != 0;
        boolean byPets = petIds != null && !petIds.isEmpty();
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (refresh) {
                StringBuilder sql = new StringBuilder("DELETE FROM Notes WHERE 1 = 1");
                if (byType) {
                    sql.append(" AND type = ?");
                }
                if (byPets) {
                    sql.append(" AND petId IN (");
                    for (int i = 0; i < petIds.size(); i++) {
                        sql.append(i == 0 ? "?" : ",?");
                    }
                    sql.append(")");
                }
                SQLiteStatement statement = connection.prepare(sql.toString());
                try {
                    int index = 1;
                    if (byType) {
                        statement.bindLong(index++, type);
                    }
                    if (byPets) {
                        for (Object petId : petIds) {
                            statement.bindLong(index++, ((Number) petId).longValue());
                        }
                    }
                    statement.step();
                } finally {
                    statement.close();
                }
            }
            if (notes != null && !notes.isEmpty()) {
                ((EntityInsertAdapter) new TableInsertAdapter(21)).insert(connection, notes);
            }
            return null;
        });
    }
}
