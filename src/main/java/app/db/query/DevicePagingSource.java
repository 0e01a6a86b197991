/*
 * Paging source whose row conversion is picked by an id fixed at construction.
 * LimitOffsetPagingSource runs the query over the given tables. Each convertRows call hands the
 * page query to a reader that runs through DBUtil.performSuspending on the dao's database. Ids 0
 * to 8 map to RawQueryReader variants 21 to 29, and ids 9 to 13 map to RoomRawQueryReader variants
 * 0 to 4. Ids 14 and 15 map to DaoCallable variants 18 and 19, and any other id maps to
 * RoomRawQueryReader variant 5.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import com.garlador.client.db.AppDatabase_Impl;

public final class DevicePagingSource extends LimitOffsetPagingSource {
  /**
   * Chooses the reader in convertRows; ids outside 0 to 15 fall to the default branch instead of
   * failing.
   */
  public final int id;

  /**
   * Supplies the database (__db) that every conversion runs on.
   */
  public final RelationLoader dao;

  public DevicePagingSource(RelationLoader relationLoader, RoomRawQuery roomRawQuery,
      AppDatabase_Impl appDatabase, String[] tableNames, int i) {
    super(roomRawQuery, appDatabase, tableNames);
    this.id = i;
    this.dao = relationLoader;
  }

  @Override
  public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation coroutineContinuation) {
    // Within each range the variant is the id plus a fixed offset: id 4 reads with RawQueryReader
    // variant 25, and id 11 with RoomRawQueryReader variant 2 (11 minus 9).
    switch (id) {
      case 0:
        // Every branch passes true as the read-only flag, and only ids 14 and 15 also pass true
        // for the transaction flag.
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 21), coroutineContinuation);
      case 1:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 22), coroutineContinuation);
      case 2:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 23), coroutineContinuation);
      case 3:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 24), coroutineContinuation);
      case 4:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 25), coroutineContinuation);
      case 5:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 26), coroutineContinuation);
      case 6:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 27), coroutineContinuation);
      case 7:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 28), coroutineContinuation);
      case 8:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RawQueryReader(roomRawQuery, 29), coroutineContinuation);
      case 9:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RoomRawQueryReader(roomRawQuery, 0), coroutineContinuation);
      case 10:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RoomRawQueryReader(roomRawQuery, 1), coroutineContinuation);
      case 11:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RoomRawQueryReader(roomRawQuery, 2), coroutineContinuation);
      case 12:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RoomRawQueryReader(roomRawQuery, 3), coroutineContinuation);
      case 13:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RoomRawQueryReader(roomRawQuery, 4), coroutineContinuation);
      case 14:
        // These two branches run inside a transaction, and unlike the reader branches they receive
        // this paging source along with the query.
        return DBUtil.performSuspending(this.dao.__db, true, true, new DaoCallable(18, this, roomRawQuery), coroutineContinuation);
      case 15:
        return DBUtil.performSuspending(this.dao.__db, true, true, new DaoCallable(19, this, roomRawQuery), coroutineContinuation);
      default:
        return DBUtil.performSuspending(this.dao.__db, true, false, new RoomRawQueryReader(roomRawQuery, 5), coroutineContinuation);
    }
  }
}
