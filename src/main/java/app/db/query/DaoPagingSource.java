/*
 * Supplies the row-conversion step of a Room LimitOffsetPagingSource: Room passes the page query,
 * and convertRows hands it to a reader run through DBUtil.performSuspending on the database held
 * by owner. pageKind decides both which type owner is cast to and which of its fields holds the
 * database, so the two must match or the cast throws ClassCastException. Every branch is marked
 * read-only, and only kind 1 asks for a transaction.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import app.core.ImageSourceReader;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

/**
 * 把分页规则交给 Room，按 pageKind 选择对应的 DAO 读取当前页的数据。
 */
public final class DaoPagingSource extends LimitOffsetPagingSource {
    /**
     * Chooses the owner type and reader; any value outside 0 to 10 falls to the default branch.
     */
    public final int pageKind;
    /**
     * Typed as Object because each pageKind casts it to a different holder type.
     */
    public final Object owner;

    public DaoPagingSource(Object owner, RoomRawQuery roomRawQuery, AppDatabase_Impl database, String[] tables, int pageKind) {
        super(roomRawQuery, database, tables);
        this.pageKind = pageKind;
        this.owner = owner;
    }

    @Override
    public final Object convertRows(RoomRawQuery roomRawQuery, int itemCount, Continuation coroutineContinuation) {

        switch (pageKind) {
        case 0:
            return DBUtil.performSuspending((AppDatabase_Impl) ((StateHolder) owner).first, true, false, new RawQueryReader(roomRawQuery, 0), coroutineContinuation);
        case 1:
            // The second true runs this read inside a transaction, and this paging source itself
            // is handed to QueryAction along with the query.
            return DBUtil.performSuspending((AppDatabase_Impl) ((CouponDao_Impl) owner).database, true, true, new QueryAction(8, this, roomRawQuery), coroutineContinuation);
        case 2:
            return DBUtil.performSuspending((AppDatabase_Impl) ((EventDao_Impl) owner).database, true, false, new RawQueryReader(roomRawQuery, 5), coroutineContinuation);
        case 3:
            return DBUtil.performSuspending((AppDatabase_Impl) ((TaskDispatcher2) owner).target, true, false, new RawQueryReader(roomRawQuery, 8), coroutineContinuation);
        case 4:
            return DBUtil.performSuspending((AppDatabase_Impl) ((ComponentHolder) owner).owner, true, false, new RawQueryReader(roomRawQuery, 9), coroutineContinuation);
        case 5:
            return DBUtil.performSuspending((AppDatabase_Impl) ((MultiRoleHolder) owner).payload, true, false, new RawQueryReader(roomRawQuery, 10), coroutineContinuation);
        case 6:
            return DBUtil.performSuspending((AppDatabase_Impl) ((WalkEventHandler) owner).view, true, false, new RawQueryReader(roomRawQuery, 15), coroutineContinuation);
        case 7:
            // This reader also receives the paging source itself, as in case 1, but without a
            // transaction.
            return DBUtil.performSuspending((AppDatabase_Impl) ((MessageHandler) owner).lock, true, false, new DaoCallable(6, this, roomRawQuery), coroutineContinuation);
        case 8:
            return DBUtil.performSuspending((AppDatabase_Impl) ((TaskHandler) owner).target, true, false, new RoomRawQueryReader(roomRawQuery, 10), coroutineContinuation);
        case 9:
            return DBUtil.performSuspending(((TaskDao) owner).db, true, false, new RoomRawQueryReader(roomRawQuery, 11), coroutineContinuation);
        case 10:
            return DBUtil.performSuspending((AppDatabase_Impl) ((MixedTaskHelper) owner).payload, true, false, new RoomRawQueryReader(roomRawQuery, 14), coroutineContinuation);
        default:
            // Negative values and any value above 10 also land here.
            return DBUtil.performSuspending((AppDatabase_Impl) ((ImageSourceReader) owner).store, true, false, new RoomRawQueryReader(roomRawQuery, 15), coroutineContinuation);
        }

    }
}
