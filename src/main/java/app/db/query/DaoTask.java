package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

/**
 * A Room write run on a connection through a DAO's insert adapter. kind 4: owner is the breed DAO
 * (a PersistenceAdapter whose value is its TableInsertAdapter) and arg the list of BreedEntity rows
 * to insert or replace.
 */
public final class DaoTask implements yb.l {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DaoTask(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object o) {
        SQLiteConnection connection = (SQLiteConnection) o;
        ((TableInsertAdapter) ((PersistenceAdapter) owner).value).insert(connection, (List) arg);
        return null;
    }
}
