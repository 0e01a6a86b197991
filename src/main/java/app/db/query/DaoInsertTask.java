/*
 * Inserts a list of entities on a given SQLite connection through one of two adapters held by a
 * DiagnosticsHelper. The adapter is chosen by kind, and instances are Function1 blocks that
 * receive the connection.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class DaoInsertTask implements Function1 {
    public final int kind;
    public final DiagnosticsHelper dao;
    public final List items;

    public DaoInsertTask(DiagnosticsHelper dao, List items, int i) {
        this.kind = i;
        this.dao = dao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 writes through the helper's xrefTable adapter, and every other kind uses its
        // handler adapter; both branches return null.
        switch (this.kind) {
            case 0:
                DiagnosticsHelper diagnosticsHelper = this.dao;
                List list = this.items;
                ((MultiEntityInsertAdapter) diagnosticsHelper.xrefTable).insert((SQLiteConnection) obj, list);
                return null;
            default:
                ((MultiEntityInsertAdapter2) this.dao.handler).insert((SQLiteConnection) obj, this.items);
                return null;
        }
    }
}
