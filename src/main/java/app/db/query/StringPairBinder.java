/*
 * Binds two strings to parameters 1 and 2 of the statement passed to invoke, in that order, and
 * returns Unit. Either one that is null is bound as NULL instead of text. The statement must have
 * at least two parameters.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StringPairBinder implements Function1 {
    public final String firstArg;
    public final String secondArg;

    public StringPairBinder(final String firstArg, final String secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(final Object obj) {
        final SQLiteStatement sqLiteStatement = (SQLiteStatement)obj;
        if (this.firstArg == null) {
            sqLiteStatement.bindNull(1);
        }
        else {
            sqLiteStatement.bindText(1, this.firstArg);
        }
        if (this.secondArg == null) {
            sqLiteStatement.bindNull(2);
        }
        else {
            sqLiteStatement.bindText(2, this.secondArg);
        }
        return Unit.INSTANCE;
    }
}
