/*
 * Pages rows for Room's limit/offset paging. LimitOffsetPagingSource runs the source query over
 * the listed tables and calls convertRows for each page, which reads the rows on the database held
 * by the owning DatabaseHolder, using a RawQueryReader chosen by kind.
 */
package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase_Impl;

import kotlin.coroutines.Continuation;

public final class PetPagingSource extends LimitOffsetPagingSource {
  public final int kind;

  /**
   * Supplies the database at conversion time through its target slot.
   */
  public final DatabaseHolder owner;

  public PetPagingSource(final DatabaseHolder owner, final RoomRawQuery sourceQuery,
      final AppDatabase_Impl db, final String[] tables, final int kind) {
    // LimitOffsetPagingSource watches these tables and invalidates the source when they change.
    super(sourceQuery, db, tables);
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object convertRows(final RoomRawQuery roomRawQuery, final int itemCount,
      final Continuation cont) {
    // Kinds 0 to 3 map to RawQueryReader indexes 16 to 19, and any other kind uses 20. Each runs read-only
    // and outside a transaction on owner.target, so owner must hold an AppDatabase_Impl.
    switch (this.kind) {
      case 0: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) this.owner.target;
        return DBUtil.performSuspending(__db, true, false, new RawQueryReader(roomRawQuery, 16), cont);
      }
      case 1: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) this.owner.target;
        return DBUtil.performSuspending(__db, true, false, new RawQueryReader(roomRawQuery, 17), cont);
      }
      case 2: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) this.owner.target;
        return DBUtil.performSuspending(__db, true, false, new RawQueryReader(roomRawQuery, 18), cont);
      }
      case 3: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) this.owner.target;
        return DBUtil.performSuspending(__db, true, false, new RawQueryReader(roomRawQuery, 19), cont);
      }
      default: {
        final AppDatabase_Impl __db = (AppDatabase_Impl) this.owner.target;
        return DBUtil.performSuspending(__db, true, false, new RawQueryReader(roomRawQuery, 20), cont);
      }
    }
  }
}
