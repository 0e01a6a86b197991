/*
 * Binds one integer id as the long value of parameter 1 of a SQLite statement and returns Unit.
 * Every value of kind, including 0 and any value not listed, runs the same two steps, so the bound
 * value depends only on id.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindIdOperation implements Function1 {
    public final int kind;
    public final int id;

    /**
     * The id comes first and the kind second, unlike the field order; swapping them at a call site
     * binds the kind instead of the id.
     */
    public BindIdOperation(int id, int i) {
        this.kind = i;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int n;
        switch (this.kind) {
            default: {
                n = this.id;
                ((SQLiteStatement) obj).bindLong(1, n);
                return Unit.INSTANCE;
            }
            case 4: {
                n = this.id;
                ((SQLiteStatement) obj).bindLong(1, n);
                return Unit.INSTANCE;
            }
            case 3: {
                n = this.id;
                ((SQLiteStatement) obj).bindLong(1, n);
                return Unit.INSTANCE;
            }
            case 2: {
                n = this.id;
                ((SQLiteStatement) obj).bindLong(1, n);
                return Unit.INSTANCE;
            }
            case 1: {
                n = this.id;
                ((SQLiteStatement) obj).bindLong(1, n);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Case 0 falls through to here; the result is the same as in each labelled case.
        n = this.id;
        ((SQLiteStatement) obj).bindLong(1, n);
        return Unit.INSTANCE;
    }
}
