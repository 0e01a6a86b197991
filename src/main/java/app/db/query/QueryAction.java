/*
 * Packs one database operation as a function of a SQLiteConnection, so Room's perform helpers can
 * run it on a connection they supply. kind picks the operation, receiver is the DAO, holder or SQL
 * it works with, and argument is the entity, list, query or id list. Insert and update cases
 * return null, two cases map query rows into lists, one returns a single count and the default
 * returns the number of changed rows. The receiver and argument types must match the kind, or
 * invoke throws ClassCastException.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.RoomRawQuery;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.model2.ArticleRecord;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class QueryAction implements Function1 {
  // Selects which database operation invoke performs.
  public final int kind;

  /**
   * This is the DAO, holder or paging source for most kinds, and for kind 12 and the default it is
   * the SQL text to prepare.
   */
  public final Object receiver;

  /**
   * Holds an entity, a list of entities, a RoomRawQuery or, for the default, the Long values to
   * bind.
   */
  public final Object argument;

  /**
   * Kinds 0 to 28 each have their own branch and any other value reaches the default, so a caller
   * must pair its kind with the types that branch casts.
   */
  public QueryAction(final int kind, final Object receiver, final Object argument) {
    this.kind = kind;
    this.receiver = receiver;
    this.argument = argument;
  }

  @Override
  public final Object invoke(final Object _connection) {
    switch (kind) {
      case 0: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((StateHolder)this.receiver).second).insert(_connection_1, (List)this.argument);
        return null;
      }
      case 1: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((StateHolder)this.receiver).third).insert(_connection_1, (ArticleRecord)this.argument);
        return null;
      }
      case 2: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((FactoryHelper)this.receiver).third).insert(_connection_1, (List)this.argument);
        return null;
      }
      case 3: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        FactoryHelper dao = (FactoryHelper)this.receiver;

        @SuppressWarnings("unchecked")
        final ArrayList arrayList = (ArrayList)this.argument;

        ((TableInsertAdapter)dao.second).insert(_connection_1, arrayList);
        return null;
      }
      case 4: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        PersistenceAdapter dao = (PersistenceAdapter)this.receiver;

        @SuppressWarnings("unchecked")
        final ArrayList arrayList = (ArrayList)this.argument;

        ((TableInsertAdapter)dao.context).insert(_connection_1, arrayList);
        return null;
      }
      case 5: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((CouponDao_Impl)this.receiver).couponInsertAdapter.insert(_connection_1, (List)this.argument);
        return null;
      }
      case 6: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        CouponDao_Impl dao = (CouponDao_Impl)this.receiver;

        @SuppressWarnings("unchecked")
        final ArrayList arrayList = (ArrayList)this.argument;

        dao.goodsCouponInsertAdapter.insert(_connection_1, arrayList);
        return null;
      }
      case 7: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((CouponDao_Impl)this.receiver).codeCouponInsertAdapter.insert(_connection_1, (CodeCouponEntity)this.argument);
        return null;
      }
      case 8: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        // Here receiver is the DaoPagingSource, and its owner is the CouponDao_Impl that loads the
        // related rows.
        CouponDao_Impl dao = (CouponDao_Impl)((DaoPagingSource)this.receiver).owner;

        @SuppressWarnings("unchecked")
        final RoomRawQuery _internalQuery_1 = (RoomRawQuery)this.argument;

        // Reads the rows in two passes over one statement. The first pass collects recordIds, then
        // the related code coupons and goods lists are fetched for all keys at once, and the
        // second pass builds CouponDetails from the same rows.
        final String _sql = _internalQuery_1.getSql();
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        _internalQuery_1.getBindingFunction().invoke(_stmt);
        try {
          // Each lookup throws if the result lacks the named column, so the query must select all
          // eight.
          final int _columnIndexOfRecordId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recordId");
          final int _columnIndexOfCouponId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponId");
          final int _columnIndexOfCouponName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponName");
          final int _columnIndexOfCouponType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "couponType");
          final int _columnIndexOfStatusUse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusUse");
          final int _columnIndexOfTimeEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeEnd");
          final int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
          final int _columnIndexOfCoverUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "coverUrl");
          final LongSparseArray _collectionCouponCode = new LongSparseArray();
          final LongSparseArray _collectionGroups = new LongSparseArray();
          while (_stmt.step()) {
            final long _tmpKey = _stmt.getLong(_columnIndexOfRecordId);
            // Only the key matters here. The value stays null unless fetchCodeCoupons sets it, and a
            // null value becomes a null couponCode on the item.
            _collectionCouponCode.put(_tmpKey, null);
            final long _tmpKey_1 = _stmt.getLong(_columnIndexOfRecordId);
            // Rows that repeat a recordId share one entry. With recordIds 5, 5 and 7 the maps end
            // up with keys 5 and 7, and containsKey keeps the first list rather than replacing it.
            if (!_collectionGroups.containsKey(_tmpKey_1)) {
              _collectionGroups.put(_tmpKey_1, new ArrayList<>());
            }
          }
          // reset lets the statement run again, and SQLite keeps bound values across a reset, so
          // the second pass sees the same rows without rebinding.
          _stmt.reset();
          // Both fetches must finish before the second pass, since that pass only reads the maps
          // they fill.
          dao.fetchCodeCoupons(_connection_1, _collectionCouponCode);
          dao.fetchRelatedLists(_connection_1, _collectionGroups);
          final ArrayList<CouponDetails> _result = new ArrayList<CouponDetails>();
          while (_stmt.step()) {
            final CouponDetails _item;
            final CodeCouponEntity _tmpCouponCode;
            final long _tmpKey_2 = _stmt.getLong(_columnIndexOfRecordId);
            _tmpCouponCode = (CodeCouponEntity)_collectionCouponCode.get(_tmpKey_2);
            final ArrayList _tmpGroupsCollection;
            final long _tmpKey_3 = _stmt.getLong(_columnIndexOfRecordId);
            // Every key got a list in the first pass, so goods is an empty list rather than null
            // when no groups exist, unless fetchRelatedLists replaced the entry.
            _tmpGroupsCollection = (ArrayList)_collectionGroups.get(_tmpKey_3);
            _item = new CouponDetails();
            _item.setRecordId(_stmt.getLong(_columnIndexOfRecordId));
            _item.setCouponId(_stmt.getLong(_columnIndexOfCouponId));
            if (_stmt.isNull(_columnIndexOfCouponName)) {
              _item.setCouponName(null);
            } else {
              _item.setCouponName(_stmt.getText(_columnIndexOfCouponName));
            }
            // The integer columns are read as long and cast to int for these two fields.
            _item.setCouponType((int)(_stmt.getLong(_columnIndexOfCouponType)));
            _item.setStatusUse((int)(_stmt.getLong(_columnIndexOfStatusUse)));
            _item.setTimeEnd(_stmt.getLong(_columnIndexOfTimeEnd));
            _item.setTimeStart(_stmt.getLong(_columnIndexOfTimeStart));
            if (_stmt.isNull(_columnIndexOfCoverUrl)) {
              _item.setCoverUrl(null);
            } else {
              _item.setCoverUrl(_stmt.getText(_columnIndexOfCoverUrl));
            }
            _item.setCouponCode(_tmpCouponCode);
            _item.setGoods(_tmpGroupsCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 9: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((DeviceDao_Impl)this.receiver).petCardInsertAdapter.insert(_connection_1, (PetCardEntity)this.argument);
        return null;
      }
      case 10: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((DeviceDao_Impl)this.receiver).tagInsertAdapter.insert(_connection_1, (TagEntity)this.argument);
        return null;
      }
      case 11: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        DeviceDao_Impl dao = (DeviceDao_Impl)this.receiver;
        final DeviceEntity.Update update = (DeviceEntity.Update)this.argument;
        // Kinds 11, 13 and 15 apply an update object through the DAO's matching handle adapter.
        dao.converter.handle(_connection_1, update);
        return null;
      }
      case 12: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        @SuppressWarnings("unchecked")
        final RoomRawQuery _internalQuery_1 = (RoomRawQuery)this.argument;

        // The SQL comes from receiver, and only the RoomRawQuery's binding function is used, so
        // its bindings must fit this SQL's placeholders. The result is the first column of the
        // first row as an int, so a count of 42 returns 42, and no row gives 0.
        final String _sql = (String)this.receiver;
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        try {
          _internalQuery_1.getBindingFunction().invoke(_stmt);
          final Integer _result;
          if (_stmt.step()) {
            _result = (int) (_stmt.getLong(0));
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 13: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        DeviceDao_Impl dao = (DeviceDao_Impl)this.receiver;
        final TagEntity.UpdatePrivacyDetail update = (TagEntity.UpdatePrivacyDetail)this.argument;
        dao.tagPrivacyAdapter.handle(_connection_1, update);
        return null;
      }
      case 14: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((DeviceDao_Impl)this.receiver).deviceInsertAdapter.insert(_connection_1, (DeviceEntity)this.argument);
        return null;
      }
      case 15: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        DeviceDao_Impl dao = (DeviceDao_Impl)this.receiver;
        final TagEntity.Update update = (TagEntity.Update)this.argument;
        dao.petTagConverter.handle(_connection_1, update);
        return null;
      }
      case 16: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        TagPagingSource source = (TagPagingSource)this.receiver;

        @SuppressWarnings("unchecked")
        final RoomRawQuery _internalQuery_1 = (RoomRawQuery)this.argument;

        final String _sql = _internalQuery_1.getSql();
        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        _internalQuery_1.getBindingFunction().invoke(_stmt);
        try {
          // All rows of the page are read into memory before returning, and the statement is
          // closed in finally even when a row fails to map.
          final ArrayList _result = new ArrayList();
          while (_stmt.step()) {
            // Each row is mapped by the static reader using the paging source's dao.
            _result.add(DeviceDao_Impl.readDeviceEntity(source.dao, _stmt));
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 17: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((EventDao_Impl)this.receiver).eventInsertAdapter.insert(_connection_1, (List)this.argument);
        return null;
      }
      case 18: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        // Kinds 18 and 19 insert through the url adapter, either a list or one FamilyEntity, while
        // kind 20 inserts a list through the uri adapter.
        ImageShareHelper dao = (ImageShareHelper)this.receiver;

        @SuppressWarnings("unchecked")
        final ArrayList arrayList = (ArrayList)this.argument;

        ((TableInsertAdapter)dao.url).insert(_connection_1, arrayList);
        return null;
      }
      case 19: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ImageShareHelper dao = (ImageShareHelper)this.receiver;
        ((TableInsertAdapter)dao.url).insert(_connection_1, (FamilyEntity)this.argument);
        return null;
      }
      case 20: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ImageShareHelper dao = (ImageShareHelper)this.receiver;

        @SuppressWarnings("unchecked")
        final List arrayList = (List)this.argument;

        ((TableInsertAdapter)dao.uri).insert(_connection_1, arrayList);
        return null;
      }
      case 21: {
        // TaskDispatcher2 (21, 22) and ComponentHolder (23, 24) each take one entity or a list
        // through one adapter. MultiRoleHolder inserts a LocalMomentEntity through target (25) and
        // a MomentEntity or a list through state (26, 27).
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((TaskDispatcher2)this.receiver).payload).insert(_connection_1, (FeedbackEntity)this.argument);
        return null;
      }
      case 22: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((TaskDispatcher2)this.receiver).payload).insert(_connection_1, (List)this.argument);
        return null;
      }
      case 23: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((ComponentHolder)this.receiver).listeners).insert(_connection_1, (RalbeViaEntity)this.argument);
        return null;
      }
      case 24: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((ComponentHolder)this.receiver).listeners).insert(_connection_1, (List)this.argument);
        return null;
      }
      case 25: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        MultiRoleHolder dao = (MultiRoleHolder)this.receiver;
        ((TableInsertAdapter)dao.target).insert(_connection_1, (LocalMomentEntity)this.argument);
        return null;
      }
      case 26: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((MultiRoleHolder)this.receiver).state).insert(_connection_1, (MomentEntity)this.argument);
        return null;
      }
      case 27: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((MultiRoleHolder)this.receiver).state).insert(_connection_1, (List)this.argument);
        return null;
      }
      case 28: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        ((TableInsertAdapter)((MixedTaskHolder)this.receiver).secondary).insert(_connection_1, (List)this.argument);
        return null;
      }
      default: {
        final SQLiteConnection _connection_1 = (SQLiteConnection)_connection;
        // Binds each Long to positions from 1 upward, so [3, null, 9] binds 3 at 1, NULL at 2 and
        // 9 at 3. A null list binds a single NULL at position 1, and an empty list binds nothing.
        // The SQL in receiver must have a placeholder for each bound position.
        final String _sql = (String)this.receiver;
        @SuppressWarnings("unchecked")
        final ArrayList<Long> _inputArguments = (ArrayList<Long>)this.argument;

        final SQLiteStatement _stmt = _connection_1.prepare(_sql);
        try {
          if (_inputArguments == null) {
            _stmt.bindNull(1);
          } else {
            int _argIndex = 1;
            for (Long _item : _inputArguments) {
              if (_item == null) {
                _stmt.bindNull(_argIndex);
              } else {
                _stmt.bindLong(_argIndex, (long)_item);
              }
              _argIndex++;
            }
          }
          // One step executes the statement, and the method returns the changed-row count that
          // Room's getTotalChangedRows reads from the connection.
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_connection_1);
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
