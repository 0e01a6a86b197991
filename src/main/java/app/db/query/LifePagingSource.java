/*
 * Pages query results through the limit-offset paging source. Each page's rows are converted by a
 * RawQueryReader run on the owner's database. Kind 0 uses reader kind 1, and any other kind uses
 * reader kind 2.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class LifePagingSource extends LimitOffsetPagingSource {
    public final int kind;
    public final PersistenceAdapter owner;

    public LifePagingSource(final PersistenceAdapter owner, final RoomRawQuery roomRawQuery, final AppDatabase_Impl database, final String[] tableNames, final int kind) {
        super(roomRawQuery, database, tableNames);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object convertRows(final RoomRawQuery roomRawQuery, final int itemCount, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // Reads run read-only and outside a transaction, on the owner's database (the DAO's context).
                // itemCount is not used.
                return DBUtil.performSuspending((AppDatabase_Impl)this.owner.context, true, false, new RawQueryReader(roomRawQuery, 1), continuation);
            }
            // This is the same read-only call outside a transaction as kind 0; only the reader
            // kind differs.
            default: {
                return DBUtil.performSuspending((AppDatabase_Impl)this.owner.context, true, false, new RawQueryReader(roomRawQuery, 2), continuation);
            }
        }
    }
}
