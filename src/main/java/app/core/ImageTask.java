package app.core;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import app.db.query.MultiEntityInsertAdapter;

/**
 * Write block for the emoji DAO: inserts the list on the given connection, through the
 * category adapter (factory) for kind 0 and the emoji-data adapter (extras) otherwise.
 */
public class ImageTask implements yb.l {
    public final ImageSourceReader reader;
    public final List items;
    public final int kind;

    public ImageTask(ImageSourceReader reader, List items, int kind) {
        this.reader = reader;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        Object adapter = kind == 0 ? reader.factory : reader.extras;
        ((MultiEntityInsertAdapter) adapter).insert((SQLiteConnection) connection, items);
        return null;
    }
}
