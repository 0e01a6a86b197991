/*
 * Wraps a batch insert as a function over an SQLite connection, and kind chooses which of the
 * repository's two multi-entity insert adapters receives the entity list.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoInsertAction implements Function1 {
    public final int kind;
    public final ResourceHolder repository;
    public final List entities;

    public DaoInsertAction(ResourceHolder repository, List entities, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.entities = entities;
    }

    @Override
    public final Object invoke(Object connection) {
        final int kind= this.kind;
        SQLiteConnection connect = (SQLiteConnection) connection;
        // Kind 0 uses the secondary adapter; any other value uses the tertiary one. Null is
        // returned in both cases.
        switch (kind) {
            case 0:
                ((MultiEntityInsertAdapter) repository.secondary).insert(connect, entities);
                return null;
            default:
                ((MultiEntityInsertAdapter) repository.tertiary).insert(connect, entities);
                return null;
        }
    }
}
