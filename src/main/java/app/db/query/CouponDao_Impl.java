package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.json.DbTypeConverters;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.CodeCouponEntity;
import com.garlador.client.db.entity.GoodsCouponEntity;

import java.util.ArrayList;

import strings.StringBuilderUtil;

/**
 * Coupon DAO over Coupons, CodeCoupons and GoodsCoupons. The coupon rows themselves are read by
 * EntityLoader kind 0 and QueryAction kind 8; this class holds the insert adapters and loads the
 * two relations keyed by recordId.
 */
public final class CouponDao_Impl {
  public final AppDatabase_Impl database;

  public final TableInsertAdapter couponInsertAdapter;

  public final TableInsertAdapter goodsCouponInsertAdapter;

  public final TableInsertAdapter codeCouponInsertAdapter;

  public CouponDao_Impl(AppDatabase_Impl database) {
    this.database = database;
    this.couponInsertAdapter = new TableInsertAdapter(5);
    this.codeCouponInsertAdapter = new TableInsertAdapter(6);
    this.goodsCouponInsertAdapter = new TableInsertAdapter(7);
  }

  /**
   * Puts the CodeCoupons row of each recordId key of _map in as its value. Keys with no row keep
   * their null value.
   */
  public final void fetchCodeCoupons(SQLiteConnection _connection, LongSparseArray _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps go through Room's helper in chunks of at most 999 keys, SQLite's default
    // host-parameter limit; false because each key gets one entity.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, new PostEventDispatcher(this, _connection, 1));
      return;
    }
    final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `recordId`,`couponCode`,`discount`,`goodsUrl`,`amount` FROM `CodeCoupons` WHERE `recordId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "recordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final CodeCouponEntity _item_1 = new CodeCouponEntity();
          _item_1.setRecordId(_stmt.getLong(0));
          _item_1.setCouponCode(_stmt.isNull(1) ? null : _stmt.getText(1));
          _item_1.setDiscount(_stmt.isNull(2) ? null : _stmt.getLong(2));
          _item_1.setGoodsUrl(_stmt.isNull(3) ? null : _stmt.getText(3));
          _item_1.setAmount(_stmt.isNull(4) ? null : _stmt.getDouble(4));
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }

  /**
   * Adds the GoodsCoupons rows of each recordId key to the list already set as that key's value.
   * A key whose value is not a list gets nothing.
   */
  public final void fetchRelatedLists(SQLiteConnection _connection, LongSparseArray _map) {
    if (_map.isEmpty()) {
      return;
    }
    // true because each key collects a list of rows.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new PostEventDispatcher(this, _connection, 0));
      return;
    }
    final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `recordId`,`group`,`goodsList`,`optionalQty` FROM `GoodsCoupons` WHERE `recordId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "recordId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final long _tmpKey = _stmt.getLong(_itemKeyIndex);
        final Object _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation instanceof ArrayList) {
          final GoodsCouponEntity _item_1 = new GoodsCouponEntity();
          _item_1.setRecordId(_stmt.getLong(0));
          _item_1.setGroup((int) (_stmt.getLong(1)));
          // goodsList is stored as Gson JSON text; NULL stays a null list.
          _item_1.setGoodsList(_stmt.isNull(2) ? null : DbTypeConverters.parseGoodsList(_stmt.getText(2)));
          _item_1.setOptionalQty((int) (_stmt.getLong(3)));
          ((ArrayList) _tmpRelation).add(_item_1);
        }
      }
    } finally {
      _stmt.close();
    }
  }
}
