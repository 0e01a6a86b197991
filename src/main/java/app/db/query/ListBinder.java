/*
 * Binds a list of ids to consecutive parameters of a SQLite statement, starting at parameter 1,
 * and returns Unit. Each of the four branches runs identical steps, so kind does not change what
 * gets bound, and any kind other than 1 or 2 behaves like kind 0. Use it for a statement whose
 * placeholders begin with the list.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListBinder implements Function1 {
    public final int kind;
    public final ArrayList ids;

    /**
     * The kind comes first and the list second; the list is stored as given, so changes made
     * before invoke are bound.
     */
    public ListBinder(int i, ArrayList splatLayers) {
        this.kind = i;
        this.ids = splatLayers;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            default: {
                SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                ArrayList ids = this.ids;
                // Binding starts at 1 because no other value precedes the list here.
                int n2 = 1;
                // A null list binds null at 1 only, while an empty list binds nothing at all.
                if (ids == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    // Each element takes the next parameter: [5, null, 8] gives 1=5, 2=null, 3=8.
                    // An element that is not a Long throws ClassCastException when the loop reads
                    // it.
                    for (Long value : (ArrayList<Long>) ids) {
                        if (value == null) {
                            sQLiteStatement.bindNull(n2);
                        } else {
                            sQLiteStatement.bindLong(n2, value);
                        }
                        n2++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                ArrayList ids = this.ids;
                int n3 = 1;
                if (ids == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    for (Long value : (ArrayList<Long>) ids) {
                        if (value == null) {
                            sQLiteStatement.bindNull(n3);
                        } else {
                            sQLiteStatement.bindLong(n3, value);
                        }
                        n3++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
                ArrayList ids = this.ids;
                int n4 = 1;
                if (ids == null) {
                    sQLiteStatement.bindNull(1);
                } else {
                    for (Long value : (ArrayList<Long>) ids) {
                        if (value == null) {
                            sQLiteStatement.bindNull(n4);
                        } else {
                            sQLiteStatement.bindLong(n4, value);
                        }
                        n4++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 falls through to this block, which binds the same way as every labelled case.
        SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
        ArrayList ids = this.ids;
        int n5 = 1;
        if (ids == null) {
            sQLiteStatement.bindNull(1);
        } else {
            for (Long value : (ArrayList<Long>) ids) {
                if (value == null) {
                    sQLiteStatement.bindNull(n5);
                } else {
                    sQLiteStatement.bindLong(n5, value);
                }
                n5++;
            }
        }
        return Unit.INSTANCE;
    }
}
