/*
 * A paging source over a raw query that turns each page into rows with a RawQueryReader. It runs
 * the read as a suspending read-only job outside a transaction, on the database held in
 * firstMatrix of the shared WalkComponents. The variant only picks the reader code: 0 gives 11, 1
 * gives 12, 2 gives 13, and any other value gives 14.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class RowPagingSource extends LimitOffsetPagingSource {
    public final WalkComponents database;
    public final int variant;

    /**
     * The query, database and table names go to the superclass, which watches those tables.
     */
    public RowPagingSource(WalkComponents d, RoomRawQuery query, AppDatabase_Impl db, String[] tables, int v) {
        super(query, db, tables);
        this.variant = v;
        this.database = d;
    }

    @Override
    public final Object convertRows(RoomRawQuery query, int n, Continuation cont) {
        switch (this.variant) {
            default: {
                return DBUtil.performSuspending((AppDatabase_Impl) this.database.firstMatrix, true, false, new RawQueryReader(query, 14), cont);
            }
            case 2: {
                return DBUtil.performSuspending((AppDatabase_Impl) this.database.firstMatrix, true, false, new RawQueryReader(query, 13), cont);
            }
            case 1: {
                return DBUtil.performSuspending((AppDatabase_Impl) this.database.firstMatrix, true, false, new RawQueryReader(query, 12), cont);
            }
            case 0: 
        }
        return DBUtil.performSuspending((AppDatabase_Impl) this.database.firstMatrix, true, false, new RawQueryReader(query, 11), cont);
    }
}
