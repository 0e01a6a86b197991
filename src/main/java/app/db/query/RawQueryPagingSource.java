/*
 * Pages rows of a raw Room query through LimitOffsetPagingSource, turning each page's query into
 * items inside the database that the owning ResourceHolder2 keeps in primary. kind picks the
 * reader variant: 12 for kind 0 and 13 for any other value.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import com.garlador.client.db.AppDatabase_Impl;

public final class RawQueryPagingSource extends LimitOffsetPagingSource {
    public final int kind;
    public final ResourceHolder2 owner;

    public RawQueryPagingSource(final ResourceHolder2 owner, final RoomRawQuery roomRawQuery, final AppDatabase_Impl appDatabase_Impl, final String[] array, final int kind) {
        super(roomRawQuery, appDatabase_Impl, array);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object convertRows(final RoomRawQuery roomRawQuery, final int itemCount, final Continuation coroutineContinuation) {
        switch (this.kind) {
            default: {
                return DBUtil.performSuspending((AppDatabase_Impl) this.owner.primary, true, false, new RoomRawQueryReader(roomRawQuery, 13), coroutineContinuation);
            }
            case 0:
                return DBUtil.performSuspending((AppDatabase_Impl) this.owner.primary, true, false, new RoomRawQueryReader(roomRawQuery, 12), coroutineContinuation);
        }
    }
}
