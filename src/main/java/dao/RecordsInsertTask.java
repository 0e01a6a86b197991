package dao;

import app.db.query.MultiEntityInsertAdapter;
import app.db.query.ResourceHolder;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Stores synced records through the weight DAO on the connection it is run with: kind 0 writes
 * BCS records, kind 1 weight records. Rows with a known id are replaced.
 */
public final class RecordsInsertTask implements Function1<Object, Object> {
    public final ResourceHolder dao;
    public final List records;
    public final int kind;

    public RecordsInsertTask(ResourceHolder dao, List records, int kind) {
        this.dao = dao;
        this.records = records;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object connection) {
        MultiEntityInsertAdapter adapter = (MultiEntityInsertAdapter) (kind == 0 ? dao.secondary : dao.tertiary);
        adapter.insert((SQLiteConnection) connection, records);
        return null;
    }
}
