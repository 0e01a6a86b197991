/*
 * Pages rows from the app database through Room's limit/offset paging, converting each page with a
 * RoomRawQueryReader whose code is picked by kind. The database is taken from the helper's target
 * on each conversion, not from the constructor argument.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class DbPagingSource extends LimitOffsetPagingSource {
    /**
     * Values 0, 1 and 2 map to reader codes 6, 7 and 8, and any other value maps to 9.
     */
    public final int kind;
    /**
     * Its target must be an AppDatabase_Impl, since convertRows casts it on every call.
     */
    public final ResourceHelper helper;

    public DbPagingSource(ResourceHelper resourceHelper,
                          RoomRawQuery roomRawQuery,
                          AppDatabase_Impl database,
                          String[] tables,
                          int kind) {
        super(roomRawQuery, database, tables);
        this.kind = kind;
        this.helper = resourceHelper;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int itemCount, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.helper.target;
                // Runs the reader as a read-only block outside a transaction, suspending through
                // the given continuation.
                return DBUtil.performSuspending(database, true, false, new RoomRawQueryReader(roomRawQuery, 6), continuation);
            }
            case 1: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.helper.target;
                return DBUtil.performSuspending(database, true, false, new RoomRawQueryReader(roomRawQuery, 7), continuation);
            }
            case 2: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.helper.target;
                return DBUtil.performSuspending(database, true, false, new RoomRawQueryReader(roomRawQuery, 8), continuation);
            }
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.helper.target;
                return DBUtil.performSuspending(database, true, false, new RoomRawQueryReader(roomRawQuery, 9), continuation);
            }
        }
    }
}
