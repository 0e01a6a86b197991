/*
 * Binds query arguments to the statement passed to invoke. Kind 0 binds the argument as a String
 * to parameter 1, or NULL when it is null. Any other kind hands the statement to the
 * RoomRawQuery's own binding function. The argument must match the kind, or the cast throws.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomRawQuery;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class RawQueryBinder implements Function1 {
    public final int kind;
    public final Object argument;

    public RawQueryBinder(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind)
        {
        case 0:
            final SQLiteStatement sqLiteStatement = (SQLiteStatement)obj;
            final String name = (String)this.argument;
            if (name == null) {
                sqLiteStatement.bindNull(1);
            }
            else {
                sqLiteStatement.bindText(1, name);
            }
            return Unit.INSTANCE;
        default:
            (
            (RoomRawQuery)this.argument).getBindingFunction().invoke((SQLiteStatement)obj);
            return Unit.INSTANCE;
        }
    }
}
