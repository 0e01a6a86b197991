/*
 * Room limit/offset paging source for DeviceDao_Impl. Its convertRows runs a reader through
 * DBUtil.performSuspending on the dao's database as a read-only call outside a transaction. Id 0
 * uses RawQueryReader variant 3, id 1 uses QueryAction variant 16, which also receives this
 * source, and any other id uses RawQueryReader variant 4.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Paging source over one raw query on DeviceDao_Impl. The id picks how rows are read.
 */
public final class TagPagingSource extends LimitOffsetPagingSource {
  public final int id;

  public final DeviceDao_Impl dao;

  public TagPagingSource(DeviceDao_Impl deviceDao, RoomRawQuery roomRawQuery,
      AppDatabase_Impl appDatabase, String[] tableNames, int i) {
    super(roomRawQuery, appDatabase, tableNames);
    this.id = i;
    this.dao = deviceDao;
  }

  @Override
  public final Object convertRows(RoomRawQuery roomRawQuery, int i, Continuation coroutineContinuation) {
    switch (id) {
      case 0:
        return DBUtil.performSuspending(this.dao.database, true, false, new RawQueryReader(roomRawQuery, 3), coroutineContinuation);
      case 1:
        return DBUtil.performSuspending(this.dao.database, true, false, new QueryAction(16, this, roomRawQuery), coroutineContinuation);
      default:
        return DBUtil.performSuspending(this.dao.database, true, false, new RawQueryReader(roomRawQuery, 4), coroutineContinuation);
    }
  }
}
