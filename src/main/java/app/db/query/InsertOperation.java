/*
 * Wraps a list insert so it can run as a function of a SQLite connection. The index, fixed at
 * construction, picks which adapter field of the shared WalkComponents object does the writing.
 * Each adapter gets the same connection and list, and the cast to TableInsertAdapter happens at
 * call time, so a field holding another type fails only when invoked.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Inserts the entity list through one adapter of database, chosen by index. Values 0 to 4 select
 * specific adapters, and any other value uses valueBuffer.
 */
public final class InsertOperation implements Function1 {
    public final int index;
    public final List entities;
    public final WalkComponents database;

    /**
     * The arguments come as database, list, index, which differs from the field order; nothing is
     * copied, so later changes to the list are seen on invoke.
     */
    public InsertOperation(WalkComponents d, List list, int i) {
        this.index = i;
        this.database = d;
        this.entities = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the SQLiteConnection to write through; any other type throws
        // ClassCastException before any insert.
        SQLiteConnection db = (SQLiteConnection) obj;
        switch (this.index) {
            default: {
                ((TableInsertAdapter) this.database.valueBuffer).insert(db, this.entities);
                break;
            }
            case 4: {
                ((TableInsertAdapter) this.database.scratchMatrix).insert(db, this.entities);
                break;
            }
            case 3: {
                ((TableInsertAdapter) this.database.viewport).insert(db, this.entities);
                break;
            }
            case 2: {
                ((TableInsertAdapter) this.database.secondMatrix).insert(db, this.entities);
                break;
            }
            case 1: {
                ((TableInsertAdapter) this.database.extraMatrix).insert(db, this.entities);
                break;
            }
            // Case 0 is last in the switch, so it needs no break; index 0 writes through
            // pointBuffer.
            case 0: {
                ((TableInsertAdapter) this.database.pointBuffer).insert(db, this.entities);
            }
        }
        // Null comes back whichever adapter ran, so callers learn nothing about the inserted rows
        // from this result.
        return null;
    }
}
