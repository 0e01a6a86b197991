/*
 * Runs one SQL statement on a Room SQLite connection and returns how many rows it changed, as an
 * Integer. Parameter 1 gets the boolean as 1 or 0, and the id list fills the parameters from 2
 * upward. The statement is closed on both the normal and the failing path.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Acts as a Kotlin one-argument function whose argument must be a SQLiteConnection.
 */
public final class ChangedRowsStatement implements Function1 {
    /**
     * Selects a branch in invoke: 0 and 1 share the first branch and any other value takes the
     * second, and both run the same steps.
     */
    public final int mode;
    public final String sql;
    public final ArrayList<Long> ids;
    public final boolean flag;

    public ChangedRowsStatement(String sql, boolean flag, ArrayList<Long> ids, int mode) {
        this.mode = mode;
        this.sql = sql;
        this.flag = flag;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
            case 1: {
                boolean flag = this.flag;
                ArrayList<Long> ids = this.ids;
                String sql = this.sql;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(sql);
                Integer totalChangedRows;
                try {
                    // Example: a true flag binds 1 and a false flag binds 0.
                    statement.bindLong(1, flag ? 1L : 0L);
                    // A null list binds a single null at parameter 2 instead of any ids.
                    if (ids == null) {
                        statement.bindNull(2);
                    } else {
                        // Ids are bound in list order from parameter 2, so [5, null, 9] binds 5 at
                        // 2, null at 3 and 9 at 4, and the SQL needs one placeholder for each
                        // element.
                        int index = 2;
                        for (Long id : ids) {
                            if (id == null) {
                                statement.bindNull(index);
                            } else {
                                statement.bindLong(index, id.longValue());
                            }
                            index++;
                        }
                    }
                    statement.step();
                    // The count is read from the same connection right after step, before anything
                    // else runs on it.
                    totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } catch (Throwable e) {
                    // Closes the statement before rethrowing so a failed bind or step does not
                    // leave it open.
                    statement.close();
                    throw e;
                }
                statement.close();
                return totalChangedRows;
            }
            default: {
                boolean flag = this.flag;
                ArrayList<Long> ids = this.ids;
                String sql = this.sql;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(sql);
                Integer totalChangedRows;
                try {
                    statement.bindLong(1, flag ? 1L : 0L);
                    if (ids == null) {
                        statement.bindNull(2);
                    } else {
                        int index = 2;
                        for (Long id : ids) {
                            if (id == null) {
                                statement.bindNull(index);
                            } else {
                                statement.bindLong(index, id.longValue());
                            }
                            index++;
                        }
                    }
                    statement.step();
                    totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                } catch (Throwable e) {
                    statement.close();
                    throw e;
                }
                statement.close();
                return totalChangedRows;
            }
        }
    }
}
