/*
 * Implements PostDao on the Room database. Four fetch methods fill caller-supplied LongSparseArray
 * maps with related rows for a set of post or member ids, and the insert and save methods run as
 * blocking write transactions. Two fetchers store one object per key and replace the old value.
 * The other two append to ArrayList values that the caller must already have placed under each
 * key. The insert, delete and update adapters are built once in the constructor and live as long
 * as this instance.
 */
package app.db.query;

import androidx.collection.LongSparseArray;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.MemberBadgesEntity;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.PostPetTagsSorted;
import com.garlador.client.db.entity.PostTagEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.model2.ArticleRecord;

import strings.StringBuilderUtil;

/**
 * Unchecked casts are needed because the raw LongSparseArray values are cast to typed lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RelationLoader implements PostDao {
  // The database that every transaction below runs against.
  public final AppDatabase_Impl __db;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter15;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter16;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter17;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter18;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter19;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter20;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter21;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter22;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter23;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter24;

  public final MultiEntityInsertAdapter2 __arrayListMultiEntityInsertAdapter25;

  // A single delete adapter and a single update adapter, each reused across calls.
  public final PostEntityDeleteAdapter __deletionAdapterOfTagEntity;

  public final PostEntityUpdateAdapter __updateAdapterOfMemberBadgesEntity;

  // The eleven multi-entity insert adapters share one class and differ only by the integer each is
  // built with; each one goes to its own final field.
  public RelationLoader(AppDatabase_Impl __db) {
    this.__db = __db;
    this.__arrayListMultiEntityInsertAdapter17 = new MultiEntityInsertAdapter2(17);
    this.__arrayListMultiEntityInsertAdapter18 = new MultiEntityInsertAdapter2(18);
    this.__arrayListMultiEntityInsertAdapter19 = new MultiEntityInsertAdapter2(19);
    this.__arrayListMultiEntityInsertAdapter20 = new MultiEntityInsertAdapter2(20);
    this.__arrayListMultiEntityInsertAdapter21 = new MultiEntityInsertAdapter2(21);
    this.__arrayListMultiEntityInsertAdapter22 = new MultiEntityInsertAdapter2(22);
    this.__arrayListMultiEntityInsertAdapter23 = new MultiEntityInsertAdapter2(23);
    this.__arrayListMultiEntityInsertAdapter24 = new MultiEntityInsertAdapter2(24);
    this.__arrayListMultiEntityInsertAdapter25 = new MultiEntityInsertAdapter2(25);
    this.__arrayListMultiEntityInsertAdapter15 = new MultiEntityInsertAdapter2(15);
    this.__arrayListMultiEntityInsertAdapter16 = new MultiEntityInsertAdapter2(16);
    this.__deletionAdapterOfTagEntity = new PostEntityDeleteAdapter();
    this.__updateAdapterOfMemberBadgesEntity = new PostEntityUpdateAdapter();
  }

  // Fills _map, keyed by post id, with one ArticleRecord for each id found in Post_Articles. Ids
  // without a row keep their old value, and an empty map returns without running a query.
  public final void fetchPostArticles(SQLiteConnection _connection, LongSparseArray _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      // Over 999 keys, the map is cut into chunks that re-enter this method, which keeps each IN
      // list within SQLite's long-standing 999-parameter limit; false marks single-object values.
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
          fetchPostArticles(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `postId`,`knowledgeId`,`title`,`time`,`url`,`favorite`,`timeFavorite` FROM `Post_Articles` WHERE `postId` IN (");
      final int _inputSize = _map.size();
      // For example, two ids give IN (?,?), and the ids are bound in key order.
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      int _argIndex = 1;
      // Parameter indexes are 1-based, so _argIndex starts at 1.
      for (int _i = 0; _i < _map.size(); _i++) {
        final long _item = _map.keyAt(_i);
        _stmt.bindLong(_argIndex, _item);
        _argIndex++;
      }
      try {
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
        // Without a postId column no row can be matched, so the map is left untouched; the finally
        // block still closes the statement.
        if (_itemKeyIndex == -1) {
          return;
        }
        while (_stmt.step()) {
          // postId is read as a primitive, so a NULL id reads as 0 and only matches if 0 is a
          // requested key.
          final long _tmpKey = _stmt.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final ArticleRecord _item_1;
            _item_1 = new ArticleRecord();
            // Column 0 is postId, so articleId receives the post id; a second row for the same
            // post replaces the first through put.
            _item_1.articleId = _stmt.getLong(0);
            _item_1.setKnowledgeId(_stmt.getLong(1));
            if (_stmt.isNull(2)) {
              _item_1.setTitle(null);
            } else {
              _item_1.setTitle(_stmt.getText(2));
            }
            _item_1.setTime(_stmt.getLong(3));
            if (_stmt.isNull(4)) {
              _item_1.setUrl(null);
            } else {
              _item_1.setUrl(_stmt.getText(4));
            }
            // favorite is stored as an integer: 0 or NULL reads as false, and anything else as
            // true.
            final int _tmp = (int) (_stmt.getLong(5));
            _item_1.setFavorite(_tmp != 0);
            if (_stmt.isNull(6)) {
              _item_1.setTimeFavorite(null);
            } else {
              _item_1.setTimeFavorite(_stmt.getLong(6));
            }
            _map.put(_tmpKey, _item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable th) {
      // Rethrows the original exception unchanged, checked ones included.
      throw rethrow(th);
    }
  }

  // Same single-object contract as fetchPostArticles, but keyed by memberId and filled with
  // MerchantEntity rows from Merchants.
  public final void fetchMerchants(SQLiteConnection _connection, LongSparseArray _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
          fetchMerchants(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `memberId`,`merchantName`,`profileUrl`,`lng`,`lat`,`address`,`businessScope`,`businessTime`,`contactPhone`,`url`,`imageWidth`,`imageHeight`,`claimed` FROM `Merchants` WHERE `memberId` IN (");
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
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "memberId");
        if (_itemKeyIndex == -1) {
          return;
        }
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final MerchantEntity _item_1;
            _item_1 = new MerchantEntity();
            // Column 0 is the key column read without a NULL check, so it equals the key that
            // matched.
            _item_1.setMemberId(_stmt.getLong(0));
            if (_stmt.isNull(1)) {
              _item_1.setMerchantName(null);
            } else {
              _item_1.setMerchantName(_stmt.getText(1));
            }
            if (_stmt.isNull(2)) {
              _item_1.setProfileUrl(null);
            } else {
              _item_1.setProfileUrl(_stmt.getText(2));
            }
            // lng and lat are read with getDouble and no NULL check, so a NULL coordinate comes
            // back as 0.0.
            _item_1.setLng(_stmt.getDouble(3));
            _item_1.setLat(_stmt.getDouble(4));
            if (_stmt.isNull(5)) {
              _item_1.setAddress(null);
            } else {
              _item_1.setAddress(_stmt.getText(5));
            }
            if (_stmt.isNull(6)) {
              _item_1.setBusinessScope(null);
            } else {
              _item_1.setBusinessScope(_stmt.getText(6));
            }
            if (_stmt.isNull(7)) {
              _item_1.setBusinessTime(null);
            } else {
              _item_1.setBusinessTime(_stmt.getText(7));
            }
            if (_stmt.isNull(8)) {
              _item_1.setContactPhone(null);
            } else {
              _item_1.setContactPhone(_stmt.getText(8));
            }
            if (_stmt.isNull(9)) {
              _item_1.setUrl(null);
            } else {
              _item_1.setUrl(_stmt.getText(9));
            }
            // Image sizes stay null when the column is NULL, unlike the primitive coordinates.
            final Integer _tmpWidth;
            if (_stmt.isNull(10)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = (int) (_stmt.getLong(10));
            }
            _item_1.setImageWidth(_tmpWidth);
            final Integer _tmpHeight;
            if (_stmt.isNull(11)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = (int) (_stmt.getLong(11));
            }
            _item_1.setImageHeight(_tmpHeight);
            final int _tmp = (int) (_stmt.getLong(12));
            // claimed follows the same rule as the other integer flags: 0 is false.
            _item_1.setClaimed(_tmp != 0);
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

  // Unlike the single-object fetchers, each value in _map must already be an ArrayList. Every
  // PostTags row for a key is appended to that list, so rows accumulate in query order, and
  // calling twice with the same lists adds duplicates.
  public final void fetchPostTags(SQLiteConnection _connection, LongSparseArray _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      if (_map.size() > 999) {
        // true marks the values as lists when the map is split into chunks of at most 999 keys.
        RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
          fetchPostTags(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `type`,`relateId`,`postId`,`title`,`router`,`routerType` FROM `PostTags` WHERE `postId` IN (");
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
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
        if (_itemKeyIndex == -1) {
          return;
        }
        // These fixed indexes mirror the SELECT list order; only the key column is looked up by
        // name.
        final int _columnIndexOfType = 0;
        final int _columnIndexOfRelateId = 1;
        final int _columnIndexOfPostId = 2;
        final int _columnIndexOfTitle = 3;
        final int _columnIndexOfRouter = 4;
        final int _columnIndexOfRouterType = 5;
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_itemKeyIndex);
          // A key whose value is null, or a row whose postId was not requested, is skipped rather
          // than given a new list.
          final ArrayList<PostTagEntity> _tmpRelation = (ArrayList<PostTagEntity>) _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PostTagEntity _item_1;
            _item_1 = new PostTagEntity();
            _item_1.setType(_stmt.getLong(_columnIndexOfType));
            if (_stmt.isNull(_columnIndexOfRelateId)) {
              _item_1.setRelateId(null);
            } else {
              // relateId and routerType keep NULL as null; type and postId are primitives, so a
              // NULL reads as 0.
              _item_1.setRelateId(_stmt.getLong(_columnIndexOfRelateId));
            }
            _item_1.setPostId(_stmt.getLong(_columnIndexOfPostId));
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _item_1.setTitle(null);
            } else {
              _item_1.setTitle(_stmt.getText(_columnIndexOfTitle));
            }
            if (_stmt.isNull(_columnIndexOfRouter)) {
              _item_1.setRouter(null);
            } else {
              _item_1.setRouter(_stmt.getText(_columnIndexOfRouter));
            }
            final Integer _tmpRouterType;
            if (_stmt.isNull(_columnIndexOfRouterType)) {
              _tmpRouterType = null;
            } else {
              _tmpRouterType = (int) (_stmt.getLong(_columnIndexOfRouterType));
            }
            _item_1.setRouterType(_tmpRouterType);
            // Adding to the list changes the caller's map value in place; nothing is put back into
            // _map.
            _tmpRelation.add(_item_1);
          }
        }
      } finally {
        _stmt.close();
      }
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  // Same list-appending contract as fetchPostTags, reading PostPetTagsSorted rows and adding them
  // to each post's list.
  public final void fetchPostPetTagsSorted(SQLiteConnection _connection, LongSparseArray _map) {
    try {
      if (_map.isEmpty()) {
        return;
      }
      if (_map.size() > 999) {
        RelationUtil.recursiveFetchLongSparseArray(_map, true, (_tmpMap) -> {
          fetchPostPetTagsSorted(_connection, _tmpMap);
          return Unit.INSTANCE;
        });
        return;
      }
      final StringBuilder _stringBuilder = StringBuilderUtil.create("SELECT `postId`,`petId`,`nickName`,`profileUrl`,`breedName`,`sex`,`sort` FROM `PostPetTagsSorted` WHERE `postId` IN (");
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
        final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "postId");
        if (_itemKeyIndex == -1) {
          return;
        }
        final int _columnIndexOfPostId = 0;
        final int _columnIndexOfPetId = 1;
        final int _columnIndexOfNickName = 2;
        final int _columnIndexOfProfileUrl = 3;
        final int _columnIndexOfBreedName = 4;
        final int _columnIndexOfSex = 5;
        final int _columnIndexOfSort = 6;
        while (_stmt.step()) {
          final long _tmpKey = _stmt.getLong(_itemKeyIndex);
          final ArrayList<PostPetTagsEntity> _tmpRelation = (ArrayList<PostPetTagsEntity>) _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final PostPetTagsEntity _item_1;
            // Each item is created as a PostPetTagsSorted but held through its PostPetTagsEntity
            // type, so the lists contain the sorted subtype.
            _item_1 = new PostPetTagsSorted();
            _item_1.setPostId(_stmt.getLong(_columnIndexOfPostId));
            _item_1.setPetId(_stmt.getLong(_columnIndexOfPetId));
            if (_stmt.isNull(_columnIndexOfNickName)) {
              _item_1.setNickName(null);
            } else {
              _item_1.setNickName(_stmt.getText(_columnIndexOfNickName));
            }
            if (_stmt.isNull(_columnIndexOfProfileUrl)) {
              _item_1.setProfileUrl(null);
            } else {
              _item_1.setProfileUrl(_stmt.getText(_columnIndexOfProfileUrl));
            }
            if (_stmt.isNull(_columnIndexOfBreedName)) {
              _item_1.setBreedName(null);
            } else {
              _item_1.setBreedName(_stmt.getText(_columnIndexOfBreedName));
            }
            final int _tmpSex;
            // sex and sort have no NULL check, so a NULL becomes 0. The query has no ORDER BY, so
            // list order follows the order SQLite returns rows, not the sort column.
            _tmpSex = (int) (_stmt.getLong(_columnIndexOfSex));
            _item_1.setSex(_tmpSex);
            final int _tmpSort;
            _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
            _item_1.setSort(_tmpSort);
            _tmpRelation.add(_item_1);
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
  public void insertPosts(final List posts) {
    // Inserts the list through ListInsertRunner inside a blocking write transaction, so either
    // every element is written or, on failure, the transaction rolls back.
    DBUtil.performBlocking(__db, false, true, new ListInsertRunner(this, posts, 3));
  }

  @Override
  public void insertPetTags(final List petTags) {
    // Same as insertPosts, with the runner built for pet tags.
    DBUtil.performBlocking(__db, false, true, new ListInsertRunner(this, petTags, 1));
  }

  @Override
  public void insertMemberBadges(final MemberBadgesEntity entity) {
    // Runs DaoCallable for a single MemberBadgesEntity in a blocking write transaction.
    DBUtil.performBlocking(__db, false, true, new DaoCallable(13, this, entity));
  }

  // Wraps the default saveMemberBadges in a single transaction, so its statements commit or roll
  // back together.
  public void saveMemberBadges(final MemberBadgesEntity entity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      PostDao.super.saveMemberBadges(entity);
      return null;
    });
  }

  // Same transaction wrapping, for the default savePost.
  public void savePost(final PostEntity entity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      PostDao.super.savePost(entity);
      return null;
    });
  }

  // Same wrapping for the default replacePosts, so all of its writes land in one transaction.
  public void replacePosts(final ArrayList entities) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      PostDao.super.replacePosts(entities);
      return null;
    });
  }

  // Throws th unchanged while the compiler treats it as unchecked; the return type exists only so
  // that callers can write throw rethrow(th).
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    throw (T) th;
  }
}
