/*
 * Binds an id to parameter 1 and then a list of ids to the parameters after it, for a statement
 * whose second placeholder group holds the list.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdAndListBinder implements Function1 {
    public final int id;
    public final ArrayList ids;

    public IdAndListBinder(int id, ArrayList splatLayers) {
        this.id = id;
        this.ids = splatLayers;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteStatement sQLiteStatement = (SQLiteStatement) obj;
        sQLiteStatement.bindLong(1, this.id);
        ArrayList ids = this.ids;
        // Binding of the list starts at 2 because parameter 1 already holds the id.
        int n = 2;
        // A null list binds a single null at 2, while an empty list binds nothing past parameter
        // 1.
        if (ids == null) {
            sQLiteStatement.bindNull(2);
        } else {
            // Elements go to consecutive parameters: id 7 with list [3, null] gives 1=7, 2=3,
            // 3=null.
            for (Long value : (ArrayList<Long>) ids) {
                if (value == null) {
                    sQLiteStatement.bindNull(n);
                } else {
                    sQLiteStatement.bindLong(n, value);
                }
                n++;
            }
        }
        return Unit.INSTANCE;
    }
}
