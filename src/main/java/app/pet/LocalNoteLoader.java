/*
 * Runs one read-only query on the app database, copies the first matching row column by column
 * into a JSON object keyed by column name, and has Gson build the NoteDetail from it. The note id
 * is bound as the only query parameter.
 */
package app.pet;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.NoteDetail;
import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import app.dateformat.GsonHelper;

/**
 * Reads a note stored on the device (kind 0) by its id. A note that is not stored comes back
 * with only its id set, so the next step fetches it from the server.
 */
public final class LocalNoteLoader implements Callable<NoteDetail> {
    public final int kind;
    public final long noteId;

    public LocalNoteLoader(int kind, long noteId) {
        this.kind = kind;
        this.noteId = noteId;
    }

    @Override
    public NoteDetail call() {
        // The flags make this a read-only call outside a transaction. The block's return value
        // becomes note.
        NoteDetail note = DBUtil.performBlocking(AppDatabase.getInstance(), true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM Notes WHERE memoId = ?");
            try {
                statement.bindLong(1, noteId);
                // step() returning false means no row matched. Null makes the code after the block
                // build the id-only placeholder.
                if (!statement.step()) {
                    return null;
                }
                JsonObject row = new JsonObject();
                for (int i = 0; i < statement.getColumnCount(); i++) {
                    // Null columns get no property, so the matching NoteDetail fields keep the
                    // values Gson gives them by default.
                    if (statement.isNull(i)) {
                        continue;
                    }
                    String name = statement.getColumnName(i);
                    // Integers go in as long and floats as double. Any other column type is read
                    // with getText.
                    switch (statement.getColumnType(i)) {
                        case SQLite.SQLITE_DATA_INTEGER:
                            row.addProperty(name, statement.getLong(i));
                            break;
                        case SQLite.SQLITE_DATA_FLOAT:
                            row.addProperty(name, statement.getDouble(i));
                            break;
                        default:
                            row.addProperty(name, statement.getText(i));
                    }
                }
                return GsonHelper.gson.fromJson(row, NoteDetail.class);
            } finally {
                // Runs even when Gson throws, so the statement is closed on every path.
                statement.close();
            }
        });
        if (note == null) {
            note = new NoteDetail();
            note.setMemoId(noteId);
        }
        return note;
    }
}
