/*
 * Runs one of three database jobs as a function of a connection, chosen by mode. Mode 1, the only
 * mode the first constructor sets, runs a paging load. Mode 0 prepares an update or delete that
 * binds a value and then an id list, steps it once and returns the changed row count. Any other
 * mode inserts ContentValues into a table through SupportSQLiteDatabase.
 */
package app.db.query;

import android.content.ContentValues;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class QueryOperation implements Function1 {
    public final int mode;
    public final Object sql;
    public final Object params;
    public final int value;

    public QueryOperation(RoomRawQuery sql, LimitOffsetPagingSource params, int limit) {
        this.mode = 1;
        this.sql = sql;
        this.params = params;
        this.value = limit;
    }

    /**
     * The arguments are statement or table, int value, list or ContentValues, and mode; params
     * must match the chosen mode.
     */
    public QueryOperation(String judgedAt, int verdict, Object obj2, int i) {
        this.mode = i;
        this.sql = judgedAt;
        this.value = verdict;
        this.params = obj2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            default: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) object;
                // In this branch, sql is the table name and value the conflict algorithm; the
                // result is the new row id.
                return database.insert((String) sql, this.value,
                        (ContentValues) params);
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) object;
                LimitOffsetPagingSource source = (LimitOffsetPagingSource) params;
                return LimitOffsetPagingSource.a((RoomRawQuery) sql, source, this.value, connection);
            }
            case 0: 
        }
        // Example for mode 0: value 3 with ids [4, 9] binds 1=3, 2=4, 3=9.
        SQLiteConnection connection = (SQLiteConnection) object;
        SQLiteStatement statement = connection.prepare((String) sql);
        int value = this.value;
        try {
            statement.bindLong(1, value);
            ArrayList ids = (ArrayList) params;
            int n3 = 2;
            // A null list binds one null at 2, while an empty list binds nothing past parameter 1.
            if (ids == null) {
                statement.bindNull(2);
            } else {
                for (Long id : (ArrayList<Long>) ids) {
                    if (id == null) {
                        statement.bindNull(n3);
                    } else {
                        statement.bindLong(n3, id);
                    }
                    ++n3;
                }
            }
            statement.step();
            return SQLiteConnectionUtil.getTotalChangedRows(connection);
        }
        finally {
            // The statement is closed even when a bind or the step throws.
            statement.close();
        }
    }
}
