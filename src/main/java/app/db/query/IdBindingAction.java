/*
 * Binds a fixed long id to parameter 1 of an SQLiteStatement and returns Unit.INSTANCE. opcode
 * selects a switch branch, but every branch, default included, performs the same bindLong(1, id),
 * so the effect does not depend on opcode.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdBindingAction implements Function1 {
    public final long id;
    public final int opcode;

    public IdBindingAction(int opcode, long id) {
        this.opcode = opcode;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement stmt = (SQLiteStatement) obj;
        // Any opcode, including values outside 0 to 14, reaches a binding; no value skips it.
        switch (opcode) {
            case 0:
                stmt.bindLong(1, id);
                break;
            case 1:
                stmt.bindLong(1, id);
                break;
            case 2:
                stmt.bindLong(1, id);
                break;
            case 3:
                stmt.bindLong(1, id);
                break;
            case 4:
                stmt.bindLong(1, id);
                break;
            case 5:
                stmt.bindLong(1, id);
                break;
            case 6:
                stmt.bindLong(1, id);
                break;
            case 7:
                stmt.bindLong(1, id);
                break;
            case 8:
                stmt.bindLong(1, id);
                break;
            case 9:
                stmt.bindLong(1, id);
                break;
            case 10:
                stmt.bindLong(1, id);
                break;
            case 11:
                stmt.bindLong(1, id);
                break;
            case 12:
                stmt.bindLong(1, id);
                break;
            case 13:
                stmt.bindLong(1, id);
                break;
            case 14:
                stmt.bindLong(1, id);
                break;
            default:
                stmt.bindLong(1, id);
                break;
        }
        // Unit.INSTANCE is the single Kotlin Unit value, which is the result a Unit-returning
        // Function1 gives.
        return Unit.INSTANCE;
    }
}
