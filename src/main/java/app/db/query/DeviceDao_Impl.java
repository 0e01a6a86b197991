/*
 * Implements DeviceDao on a Room database. Inserts and saves run as blocking write transactions.
 * Two loader methods fill LongSparseArray maps keyed by device id with rows from PetCardDetail and
 * Tags, and a static reader maps one device row by column name. Each loader takes a
 * caller-supplied map whose keys are the ids to look up, and it writes the results back into that
 * same map. The adapter fields are built once in the constructor and shared by every call on this
 * instance.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.dateformat.GsonHelper;
import app.json.DbTypeConverters;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.TagEntity;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;

import strings.StringBuilderUtil;

public final class DeviceDao_Impl implements DeviceDao {
  /**
   * The database that every blocking call below runs against, and whose transactions wrap the
   * writes.
   */
  public final AppDatabase_Impl database;

  public final TableInsertAdapter deviceInsertAdapter;

  public final TableInsertAdapter petCardInsertAdapter;

  public final TableInsertAdapter __insertAdapterOfPetEntity;

  public final TableInsertAdapter tagInsertAdapter;

  public final TableInsertAdapter __insertAdapterOfRemindEntity;

  public final DeviceUpdateAdapter converter;

  public final TagUpdateAdapter petTagConverter;

  public final TagPrivacyUpdateAdapter tagPrivacyAdapter;

  /**
   * The five insert adapters share one class and differ only by the integer each is built with;
   * the three update adapters are separate classes.
   */
  public DeviceDao_Impl(AppDatabase_Impl database) {
    this.database = database;
    this.deviceInsertAdapter = new TableInsertAdapter(8);
    this.petCardInsertAdapter = new TableInsertAdapter(12);
    this.__insertAdapterOfPetEntity = new TableInsertAdapter(10);
    this.tagInsertAdapter = new TableInsertAdapter(9);
    this.__insertAdapterOfRemindEntity = new TableInsertAdapter(11);
    this.converter = new DeviceUpdateAdapter();
    this.petTagConverter = new TagUpdateAdapter();
    this.tagPrivacyAdapter = new TagPrivacyUpdateAdapter();
  }

  /**
   * Fills _map in place: each key is a device id, and after the call a key with a matching
   * PetCardDetail row holds that row's object, while keys without a row keep whatever value they
   * had. An empty map returns at once without touching the connection.
   */
  public final void loadPetCardDetails(SQLiteConnection _connection, LongSparseArray _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      // SQLite's long-standing limit on bound parameters is 999, so larger maps are split by
      // RelationUtil into smaller maps that re-enter this method; false means each key holds a
      // single object rather than a list.
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
          loadPetCardDetails(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `breedName`,`birthday`,`sex`,`deviceId`,`petId`,`viewUrl`,`memberNickName`,`memberProfileUrl`,`petNickName`,`petProfileUrl`,`enableUsageWarn`,`wasteBags`,`dailyUsage`,`enableRecurWarn`,`warnRecur`,`warnTimeStart`,`subscribeDiscount` FROM `PetCardDetail` WHERE `deviceId` IN (");
      final int _inputSize = _map.size();
      // Adds one placeholder per key, so three keys give IN (?,?,?); the placeholders are bound
      // below in key order.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      // _argIndex starts at 1 because SQLite parameter indexes are 1-based.
      for (int _i = 0; _i < _map.size(); _i++) {
        final long _item = _map.keyAt(_i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
      try {
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
        // Without a deviceId column no row can be matched to a key, so the map is left as it was;
        // this return still runs the finally block, which closes the statement.
        if (_itemKeyIndex == -1) {
          return;
        }
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_itemKeyIndex);
          }
          // Rows with a NULL deviceId, or with an id that was not asked for, are skipped; if two
          // rows share a deviceId, put replaces the earlier object, so the last row read wins.
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final PetCardDetail _item_1;
            _item_1 = new PetCardDetail();
            // Columns are read by position 0 to 16, so these positions must stay in the SELECT
            // list's order.
            if (_stmt.isNull(0)) {
              _item_1.breedName = null;
            } else {
              _item_1.breedName = _stmt.getText(0);
            }
            if (_stmt.isNull(1)) {
              _item_1.birthday = null;
            } else {
              _item_1.birthday = _stmt.getLong(1);
            }
            final int _tmpSex;
            // sex, enableUsageWarn and enableRecurWarn are read without a NULL check; SQLite
            // returns 0 for a NULL integer, so a NULL sex becomes 0 and a NULL flag becomes false.
            _tmpSex = (int) (_stmt.getLong(2));
            _item_1.sex = _tmpSex;
            final Long _tmpDeviceId;
            if (_stmt.isNull(3)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _stmt.getLong(3);
            }
            _item_1.setDeviceId(_tmpDeviceId);
            final Long _tmpPetId;
            if (_stmt.isNull(4)) {
              _tmpPetId = null;
            } else {
              _tmpPetId = _stmt.getLong(4);
            }
            _item_1.setPetId(_tmpPetId);
            if (_stmt.isNull(5)) {
              _item_1.setViewUrl(null);
            } else {
              _item_1.setViewUrl(_stmt.getText(5));
            }
            if (_stmt.isNull(6)) {
              _item_1.setMemberNickName(null);
            } else {
              _item_1.setMemberNickName(_stmt.getText(6));
            }
            if (_stmt.isNull(7)) {
              _item_1.setMemberProfileUrl(null);
            } else {
              _item_1.setMemberProfileUrl(_stmt.getText(7));
            }
            if (_stmt.isNull(8)) {
              _item_1.setPetNickName(null);
            } else {
              _item_1.setPetNickName(_stmt.getText(8));
            }
            if (_stmt.isNull(9)) {
              _item_1.setPetProfileUrl(null);
            } else {
              _item_1.setPetProfileUrl(_stmt.getText(9));
            }
            final int _tmp;
            _tmp = (int) (_stmt.getLong(10));
            // Booleans are stored as integers: any non-zero value is true.
            _item_1.setEnableUsageWarn(_tmp != 0);
            final Integer _tmpWasteBags;
            if (_stmt.isNull(11)) {
              _tmpWasteBags = null;
            } else {
              _tmpWasteBags = (int) (_stmt.getLong(11));
            }
            _item_1.setWasteBags(_tmpWasteBags);
            final Integer _tmpDailyUsage;
            if (_stmt.isNull(12)) {
              _tmpDailyUsage = null;
            } else {
              _tmpDailyUsage = (int) (_stmt.getLong(12));
            }
            _item_1.setDailyUsage(_tmpDailyUsage);
            final int _tmp_1;
            _tmp_1 = (int) (_stmt.getLong(13));
            _item_1.setEnableRecurWarn(_tmp_1 != 0);
            final Integer _tmpWarnRecur;
            if (_stmt.isNull(14)) {
              _tmpWarnRecur = null;
            } else {
              _tmpWarnRecur = (int) (_stmt.getLong(14));
            }
            _item_1.setWarnRecur(_tmpWarnRecur);
            final Long _tmpWarnTimeStart;
            if (_stmt.isNull(15)) {
              _tmpWarnTimeStart = null;
            } else {
              _tmpWarnTimeStart = _stmt.getLong(15);
            }
            _item_1.setWarnTimeStart(_tmpWarnTimeStart);
            final Integer _tmpSubscribeDiscount;
            if (_stmt.isNull(16)) {
              _tmpSubscribeDiscount = null;
            } else {
              _tmpSubscribeDiscount = (int) (_stmt.getLong(16));
            }
            _item_1.setSubscribeDiscount(_tmpSubscribeDiscount);
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable th) {
      // rethrow passes the failure on unchanged, checked exceptions included, instead of wrapping
      // it.
      throw rethrow(th);
    }
  }

  /**
   * Same contract as loadPetCardDetails, but fills the map with TagEntity objects from Tags keyed
   * by deviceId.
   */
  public final void loadTagEntities(SQLiteConnection _connection, LongSparseArray _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
          loadTagEntities(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `deviceId`,`contactName`,`contactPhone`,`contactAddress`,`messageBoard`,`memberId`,`pet`,`privacy`,`privacyDetail` FROM `Tags` WHERE `deviceId` IN (");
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
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "deviceId");
        if (_itemKeyIndex == -1) {
          return;
        }
        while (_stmt.step()) {
          final Long _tmpKey;
          if (_stmt.isNull(_itemKeyIndex)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getLong(_itemKeyIndex);
          }
          if (_tmpKey != null && _map.containsKey(_tmpKey)) {
            final TagEntity _item_1;
            _item_1 = new TagEntity();
            final Long _tmpDeviceId;
            if (_stmt.isNull(0)) {
              _tmpDeviceId = null;
            } else {
              _tmpDeviceId = _stmt.getLong(0);
            }
            _item_1.setDeviceId(_tmpDeviceId);
            if (_stmt.isNull(1)) {
              _item_1.setContactName(null);
            } else {
              _item_1.setContactName(_stmt.getText(1));
            }
            if (_stmt.isNull(2)) {
              _item_1.setContactPhone(null);
            } else {
              _item_1.setContactPhone(_stmt.getText(2));
            }
            if (_stmt.isNull(3)) {
              _item_1.setContactAddress(null);
            } else {
              _item_1.setContactAddress(_stmt.getText(3));
            }
            if (_stmt.isNull(4)) {
              _item_1.setMessageBoard(null);
            } else {
              _item_1.setMessageBoard(_stmt.getText(4));
            }
            final Long _tmpMemberId;
            if (_stmt.isNull(5)) {
              _tmpMemberId = null;
            } else {
              _tmpMemberId = _stmt.getLong(5);
            }
            _item_1.setMemberId(_tmpMemberId);
            final PetEntity _tmpPet;
            final String _tmp;
            if (_stmt.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = _stmt.getText(6);
            }
            // The pet column holds JSON that the shared Gson instance turns into a PetEntity; a
            // NULL column gives a null pet without calling Gson. Malformed JSON makes Gson throw,
            // which aborts the whole load through rethrow.
            if (_tmp == null) {
              _tmpPet = null;
            } else {
              _tmpPet = (PetEntity) GsonHelper.gson.fromJson(_tmp, (Type) PetEntity.class);
            }
            _item_1.setPet(_tmpPet);
            final int _tmp_1;
            // privacy and privacyDetail map 0 or NULL to false and any other value to true.
            _tmp_1 = (int) (_stmt.getLong(7));
            _item_1.setPrivacy(_tmp_1 != 0);
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(8));
            _item_1.setPrivacyDetail(_tmp_2 != 0);
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  @Override
  public void insertDevice(final DeviceEntity device) {
    // Runs QueryAction in a writable transaction (read-only false, in-transaction true) and blocks
    // the calling thread until it finishes; if the action throws, the transaction is rolled back.
    DBUtil.performBlocking(database, false, true, new QueryAction(14, this, device));
  }

  @Override
  public void insertPetCard(final PetCardEntity petCard) {
    // Same as insertDevice, with a QueryAction built for a pet card.
    DBUtil.performBlocking(database, false, true, new QueryAction(9, this, petCard));
  }

  @Override
  public void insertTag(final TagEntity tagInfo) {
    DBUtil.performBlocking(database, false, true, new QueryAction(10, this, tagInfo));
  }

  /**
   * Wraps the interface's default saveDevice in one transaction, so every statement that default
   * method issues commits together or not at all.
   */
  public void saveDevice(final DeviceEntity device) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      DeviceDao.super.saveDevice(device);
      return null;
    });
  }

  /**
   * Same transaction wrapping as saveDevice, for the default savePetCard.
   */
  public void savePetCard(final PetCardEntity petCard) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      DeviceDao.super.savePetCard(petCard);
      return null;
    });
  }

  /**
   * Same wrapping again, for the default saveTag.
   */
  public void saveTag(final TagEntity tagInfo) {
    DBUtil.performBlocking(database, false, true, (_connection) -> {
      DeviceDao.super.saveTag(tagInfo);
      return null;
    });
  }

  /**
   * Builds a DeviceEntity from the statement's current row, so the caller must already have
   * stepped onto a row. Every column is looked up by name, so the same reader works for queries
   * that select only some columns; an absent column leaves its field at the value the DeviceEntity
   * constructor gives it.
   */
  public static DeviceEntity readDeviceEntity(final DeviceDao_Impl this_,
      final SQLiteStatement statement) {
      int _colIndex = SQLiteStatementUtil.getColumnIndex(statement, "deviceId");
      int _colIndex_1 = SQLiteStatementUtil.getColumnIndex(statement, "deviceIcon");
      int _colIndex_2 = SQLiteStatementUtil.getColumnIndex(statement, "deviceName");
      int _colIndex_3 = SQLiteStatementUtil.getColumnIndex(statement, "petIds");
      int _colIndex_4 = SQLiteStatementUtil.getColumnIndex(statement, "deviceType");
      int _colIndex_5 = SQLiteStatementUtil.getColumnIndex(statement, "memberId");
      int _colIndex_6 = SQLiteStatementUtil.getColumnIndex(statement, "viewUrl");
      int _colIndex_7 = SQLiteStatementUtil.getColumnIndex(statement, "addMemberId");
      int _colIndex_8 = SQLiteStatementUtil.getColumnIndex(statement, "newEventCount");
      int _colIndex_9 = SQLiteStatementUtil.getColumnIndex(statement, "brandName");
      final DeviceEntity _item = new DeviceEntity();
      if (_colIndex != -1) {
        // deviceId and deviceType are read without a NULL check, so a NULL there becomes 0.
        _item.setDeviceId(statement.getLong(_colIndex));
      }
      if (_colIndex_1 != -1) {
        if (statement.isNull(_colIndex_1)) {
          _item.setDeviceIcon(null);
        } else {
          _item.setDeviceIcon(statement.getText(_colIndex_1));
        }
      }
      if (_colIndex_2 != -1) {
        if (statement.isNull(_colIndex_2)) {
          _item.setDeviceName(null);
        } else {
          _item.setDeviceName(statement.getText(_colIndex_2));
        }
      }
      if (_colIndex_3 != -1) {
        final List<Long> _tmpPetIds;
        final String _tmp;
        if (statement.isNull(_colIndex_3)) {
          _tmp = null;
        } else {
          _tmp = statement.getText(_colIndex_3);
        }
        // petIds is kept as one text column and turned into a list by
        // DbTypeConverters.parseIdList, which receives null when the column is NULL.
        _tmpPetIds = DbTypeConverters.parseIdList(_tmp);
        _item.setPetIds(_tmpPetIds);
      }
      if (_colIndex_4 != -1) {
        final int _tmpDeviceType;
        _tmpDeviceType = (int) (statement.getLong(_colIndex_4));
        _item.setDeviceType(_tmpDeviceType);
      }
      if (_colIndex_5 != -1) {
        final Long _tmpMemberId;
        if (statement.isNull(_colIndex_5)) {
          _tmpMemberId = null;
        } else {
          _tmpMemberId = statement.getLong(_colIndex_5);
        }
        _item.setMemberId(_tmpMemberId);
      }
      if (_colIndex_6 != -1) {
        if (statement.isNull(_colIndex_6)) {
          _item.setViewUrl(null);
        } else {
          _item.setViewUrl(statement.getText(_colIndex_6));
        }
      }
      if (_colIndex_7 != -1) {
        final Long _tmpAddMemberId;
        if (statement.isNull(_colIndex_7)) {
          _tmpAddMemberId = null;
        } else {
          _tmpAddMemberId = statement.getLong(_colIndex_7);
        }
        _item.setAddMemberId(_tmpAddMemberId);
      }
      if (_colIndex_8 != -1) {
        final Integer _tmpNewEventCount;
        if (statement.isNull(_colIndex_8)) {
          _tmpNewEventCount = null;
        } else {
          _tmpNewEventCount = (int) (statement.getLong(_colIndex_8));
        }
        _item.setNewEventCount(_tmpNewEventCount);
      }
      if (_colIndex_9 != -1) {
        if (statement.isNull(_colIndex_9)) {
          _item.setBrandName(null);
        } else {
          _item.setBrandName(statement.getText(_colIndex_9));
        }
      }
      return _item;
  }

  /**
   * Throws th as it is while the compiler treats it as unchecked, because T is inferred as
   * RuntimeException at the call site. The RuntimeException return type lets callers write throw
   * rethrow(th), so the compiler knows the catch block ends there.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
