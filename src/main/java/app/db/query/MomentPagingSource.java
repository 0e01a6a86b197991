/*
 * Pages Room query results by limit and offset, converting each page's rows through a
 * RawQueryReader run as a read-only suspending database call. The owner must be an
 * ImageShareHelper whose view slot holds the AppDatabase_Impl, because convertRows casts it to
 * that type.
 */
package app.db.query;

import kotlin.coroutines.Continuation;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

public final class MomentPagingSource extends LimitOffsetPagingSource {
    public final int kind;
    public final ImageShareHelper owner;

    public MomentPagingSource(ImageShareHelper imageShareHelper, RoomRawQuery roomRawQuery, AppDatabase_Impl appDatabase_Impl, String[] strArr, int i) {
        super(roomRawQuery, appDatabase_Impl, strArr);
        this.kind = i;
        this.owner = imageShareHelper;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation coroutineContinuation) {
        // Kind 0 reads rows with reader kind 6 and any other kind uses reader kind 7; the int
        // argument is not used.
        switch (this.kind) {
            case 0:
                RawQueryReader rawQueryReader = new RawQueryReader(roomRawQuery, 6);
                return DBUtil.performSuspending((AppDatabase_Impl) ((ImageShareHelper) this.owner).view, true, false, rawQueryReader, coroutineContinuation);
            default:
                RawQueryReader rawQueryReader2 = new RawQueryReader(roomRawQuery, 7);
                return DBUtil.performSuspending((AppDatabase_Impl) ((ImageShareHelper) this.owner).view, true, false, rawQueryReader2, coroutineContinuation);
        }
    }
}
