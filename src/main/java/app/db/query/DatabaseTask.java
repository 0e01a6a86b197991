/*
 * Runs one fixed SQL statement against a Room SQLiteConnection passed to invoke. The constant
 * kind, chosen at construction, decides which statement runs and what shape the result takes. Each
 * branch prepares its statement, steps it and closes it in a finally block, so no statement stays
 * open after invoke returns or throws. Delete branches return either null or the changed-row count
 * as an Integer, and select branches return a list of entity objects, an int array or a count. The
 * caller passes the connection in and must cast the Object result to the type its kind returns.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.BadgeEntity;
import com.garlador.client.db.entity.BrandEntity;
import com.garlador.client.db.entity.CareServicesEntity;
import com.garlador.client.db.entity.DewormingTypeEntity;
import com.garlador.client.db.entity.LocalMomentEntity;
import com.garlador.client.db.entity.LvBadgeEntity;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.MsgBoardEntity;
import com.garlador.client.db.entity.PhysicalExamTypeEntity;
import com.garlador.client.db.entity.VaccineTypeEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs one of several fixed queries on a connection; {@code kind} selects which.
 */
public final class DatabaseTask implements Function1 {
    /**
     * Selector read on every invoke. Values 0 through 28 pick a numbered branch, and any other
     * value, negative or above 28, falls to the default branch that clears Orders.
     */
    public final int kind;

    /**
     * Stores the selector without a range check, since any int is accepted and an out-of-range
     * value simply maps to the default branch.
     */
    public DatabaseTask(int kind) {
        this.kind = kind;
    }

    /**
     * Each branch casts the argument to SQLiteConnection, so any other object fails with
     * ClassCastException before SQL runs. The declared return type is Object, but the actual value
     * is null, an Integer, an int[] or a List depending on kind, and the caller has to know which.
     */
    @Override public Object invoke(Object connection) {
        // No branch falls through: every one ends in a return, either inside its try or after its
        // finally.
        switch (kind) {
            // Clears Post_Articles and returns null; unlike the counting delete branches, no
            // changed-row count is read here.
            case 0: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Post_Articles";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // A DELETE produces no result rows, so the boolean from step is ignored; one
                    // call runs the statement to completion.
                    _stmt.step();
                } finally {
                    // Closing in finally releases the prepared statement even when step throws,
                    // and it has to come after step because a closed statement can no longer run.
                    _stmt.close();
                }
                // Reached only after close, so a null result means the delete completed; an
                // exception from step skips this return and propagates to the caller.
                return null;
            }
            // Clears Articles_Favorite and reports how many rows were removed.
            case 1: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Articles_Favorite";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    // Read after step so the count reflects this DELETE. It is taken from the
                    // connection rather than the statement, so it describes the last change made
                    // on this connection. If the table held 7 rows the result is 7, and an already
                    // empty table gives 0.
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    // Returned from inside the try, so the finally block still closes the
                    // statement before the Integer reaches the caller.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Collects the distinct badge types, smallest first, as a primitive int array.
            case 2: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                // DISTINCT with ORDER BY means rows with types 3, 1, 3 and 2 come back as 1, 2, 3,
                // and the array built below keeps that order.
                final String _sql = "SELECT DISTINCT type FROM Badges ORDER BY type ASC";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Rows are gathered into a boxed list first because the row count is unknown
                    // until stepping finishes; the array is sized from the list afterwards.
                    final List<Integer> _result = new ArrayList<Integer>();
                    while (_stmt.step()) {
                        final Integer _tmp;
                        // Column 0 is the only column this SELECT returns, so the index is fixed
                        // instead of looked up by name.
                        if (_stmt.isNull(0)) {
                            _tmp = null;
                        } else {
                            // The int cast keeps only the low 32 bits of the stored 64-bit value,
                            // so 4294967297 would become 1.
                            _tmp = (int) (_stmt.getLong(0));
                        }
                        _result.add(_tmp);
                    }
                    // An empty Badges table yields a zero-length array, not null.
                    final int[] _resultIntList = new int[_result.size()];
                    int _index = 0;
                    final Iterator<Integer> _iterator = _result.iterator();
                    while (_iterator.hasNext()) {
                        // Storing a boxed element into the int array unboxes it, so a NULL type
                        // kept as null above would raise NullPointerException here instead of
                        // appearing in the result.
                        _resultIntList[_index] = _iterator.next();
                        _index++;
                    }
                    // Returned inside the try; the finally block still closes the statement before
                    // the caller receives the array.
                    return _resultIntList;
                } finally {
                    _stmt.close();
                }
            }
            // Reads every LvBadges row into an LvBadgeEntity, ordered by level from smallest to
            // largest.
            case 3: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM LvBadges ORDER BY level ASC";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Column positions are resolved by name once, before the loop, because SELECT
                    // * leaves column order to the table definition. A missing column throws here,
                    // before any row is read.
                    final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                    final int _columnIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
                    final int _columnIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
                    final int _columnIndexOfLevelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelImage");
                    final int _columnIndexOfPawprints = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pawprints");
                    final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                    final int _columnIndexOfRank = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rank");
                    // An empty table returns an empty list rather than null.
                    final List<LvBadgeEntity> _result = new ArrayList<LvBadgeEntity>();
                    while (_stmt.step()) {
                        final LvBadgeEntity _item;
                        _item = new LvBadgeEntity();
                        final int _tmpLevel;
                        // level, pawprints and rank are read with no NULL check and narrowed from
                        // long to int, so these columns are treated as always holding a number.
                        _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
                        _item.setLevel(_tmpLevel);
                        final String _tmpLevelName;
                        // Text columns are checked with isNull first, so a NULL cell becomes a
                        // null String on the entity instead of being read as text.
                        if (_stmt.isNull(_columnIndexOfLevelName)) {
                            _tmpLevelName = null;
                        } else {
                            _tmpLevelName = _stmt.getText(_columnIndexOfLevelName);
                        }
                        _item.setLevelName(_tmpLevelName);
                        final String _tmpLevelIcon;
                        if (_stmt.isNull(_columnIndexOfLevelIcon)) {
                            _tmpLevelIcon = null;
                        } else {
                            _tmpLevelIcon = _stmt.getText(_columnIndexOfLevelIcon);
                        }
                        _item.setLevelIcon(_tmpLevelIcon);
                        final String _tmpLevelImage;
                        if (_stmt.isNull(_columnIndexOfLevelImage)) {
                            _tmpLevelImage = null;
                        } else {
                            _tmpLevelImage = _stmt.getText(_columnIndexOfLevelImage);
                        }
                        _item.setLevelImage(_tmpLevelImage);
                        final int _tmpPawprints;
                        _tmpPawprints = (int) (_stmt.getLong(_columnIndexOfPawprints));
                        _item.setPawprints(_tmpPawprints);
                        final String _tmpDescription;
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final int _tmpRank;
                        _tmpRank = (int) (_stmt.getLong(_columnIndexOfRank));
                        _item.setRank(_tmpRank);
                        // Each row gets a new entity, so no two list elements share an object.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Lists only the badges whose time is above zero, ordered by badgeId ascending.
            case 4: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                // In SQL a NULL time makes time > 0 unknown rather than true, so rows whose time
                // is 0, negative or NULL are all left out; a row with time 1 is kept.
                final String _sql = "SELECT * FROM Badges WHERE time > 0 ORDER BY badgeId ASC";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _columnIndexOfBadgeId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeId");
                    final int _columnIndexOfBadgeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeName");
                    final int _columnIndexOfBadgeImg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "badgeImg");
                    final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
                    final int _columnIndexOfTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "typeName");
                    final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
                    final int _columnIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
                    final int _columnIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
                    final List<BadgeEntity> _result = new ArrayList<BadgeEntity>();
                    while (_stmt.step()) {
                        final BadgeEntity _item;
                        _item = new BadgeEntity();
                        final int _tmpBadgeId;
                        _tmpBadgeId = (int) (_stmt.getLong(_columnIndexOfBadgeId));
                        _item.setBadgeId(_tmpBadgeId);
                        final String _tmpBadgeName;
                        if (_stmt.isNull(_columnIndexOfBadgeName)) {
                            _tmpBadgeName = null;
                        } else {
                            _tmpBadgeName = _stmt.getText(_columnIndexOfBadgeName);
                        }
                        _item.setBadgeName(_tmpBadgeName);
                        final String _tmpBadgeImg;
                        if (_stmt.isNull(_columnIndexOfBadgeImg)) {
                            _tmpBadgeImg = null;
                        } else {
                            _tmpBadgeImg = _stmt.getText(_columnIndexOfBadgeImg);
                        }
                        _item.setBadgeImg(_tmpBadgeImg);
                        final int _tmpType;
                        _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
                        _item.setType(_tmpType);
                        // time is boxed as Long so it could carry a NULL, although the WHERE
                        // clause means rows reaching this point hold a positive value.
                        final Long _tmpTime;
                        if (_stmt.isNull(_columnIndexOfTime)) {
                            _tmpTime = null;
                        } else {
                            _tmpTime = _stmt.getLong(_columnIndexOfTime);
                        }
                        _item.setTime(_tmpTime);
                        final String _tmpTypeName;
                        if (_stmt.isNull(_columnIndexOfTypeName)) {
                            _tmpTypeName = null;
                        } else {
                            _tmpTypeName = _stmt.getText(_columnIndexOfTypeName);
                        }
                        _item.setTypeName(_tmpTypeName);
                        final String _tmpDescription;
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
                        }
                        _item.setDescription(_tmpDescription);
                        final String _tmpRouter;
                        if (_stmt.isNull(_columnIndexOfRouter)) {
                            _tmpRouter = null;
                        } else {
                            _tmpRouter = _stmt.getText(_columnIndexOfRouter);
                        }
                        _item.setRouter(_tmpRouter);
                        // routerType is the only integer column here read as a nullable Integer;
                        // badgeId and type are read into plain ints without a NULL check.
                        final Integer _tmpRouterType;
                        if (_stmt.isNull(_columnIndexOfRouterType)) {
                            _tmpRouterType = null;
                        } else {
                            _tmpRouterType = (int) (_stmt.getLong(_columnIndexOfRouterType));
                        }
                        _item.setRouterType(_tmpRouterType);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Returns the number of rows in Breeds as an Integer.
            case 5: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT COUNT(*) FROM Breeds";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final Integer _result;
                    // COUNT(*) yields exactly one row even for an empty table, so step returns
                    // true and the value read is 0 in that case; the else branch covers a result
                    // with no row at all.
                    if (_stmt.step()) {
                        final Integer _tmp;
                        _tmp = (int) (_stmt.getLong(0));
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    // The caller receives this boxed Integer as an Object and casts it back.
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears the breed table and returns the changed-row count.
            case 6: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                // SQLite table names are not case-sensitive, so breeds names the same table that
                // the count branch reads as Breeds.
                final String _sql = "DELETE FROM breeds";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    // The count comes from the connection after step, so it equals the number of
                    // breed rows this DELETE removed.
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears GoodsCoupons and returns null without reading a count.
            case 7: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM GoodsCoupons";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return null;
            }
            // Clears CodeCoupons. Like the other null-returning deletes, it tells the caller only
            // that no exception was thrown.
            case 8: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM CodeCoupons";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return null;
            }
            // Clears Coupons. This table and the two coupon tables above are each emptied by a
            // separate kind, so clearing all three takes three calls.
            case 9: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Coupons";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return null;
            }
            // Loads MessageBoards rows into MsgBoardEntity objects in whatever order SQLite
            // returns them, since the query has no ORDER BY.
            case 10: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM MessageBoards";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Only the id and content columns are looked up by name and mapped onto the
                    // entity.
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final List<MsgBoardEntity> _result = new ArrayList<MsgBoardEntity>();
                    while (_stmt.step()) {
                        final MsgBoardEntity _item;
                        _item = new MsgBoardEntity();
                        final int _tmpId;
                        // The id is narrowed from long to int, so a stored value beyond the int
                        // range wraps.
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Devices and returns the changed-row count, read right after the delete.
            case 11: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Devices";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Events. As in every counting branch, the count is read before the finally
            // block closes the statement.
            case 12: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Events";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Families and returns how many rows were deleted, or 0 when the table was
            // already empty.
            case 13: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Families";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Feedbacks and returns the changed-row count.
            case 14: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Feedbacks";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears LostPets and returns the changed-row count.
            case 15: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM LostPets";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Loads every LocalMoments row as a LocalMomentEntity and returns them in a list typed
            // by MomentEntity.
            case 16: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM LocalMoments";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Six columns are looked up by name, and a schema lacking any one of them
                    // makes getColumnIndexOrThrow fail before the first row.
                    final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
                    final int _columnIndexOfCommunityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "communityId");
                    final int _columnIndexOfTimeImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeImage");
                    final int _columnIndexOfTimeUpload = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeUpload");
                    final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
                    final int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
                    // The list element type is MomentEntity while each element created below is a
                    // LocalMomentEntity, so callers see the base type and must cast to reach the
                    // subtype.
                    final List<MomentEntity> _result = new ArrayList<MomentEntity>();
                    while (_stmt.step()) {
                        final MomentEntity _item;
                        // The variable has the base type, so every setter below is called through
                        // MomentEntity on a LocalMomentEntity instance.
                        _item = new LocalMomentEntity();
                        // petId, communityId and the two time columns stay as 64-bit longs, with
                        // no narrowing and no NULL check.
                        final long _tmpPetId;
                        _tmpPetId = _stmt.getLong(_columnIndexOfPetId);
                        _item.setPetId(_tmpPetId);
                        final long _tmpCommunityId;
                        _tmpCommunityId = _stmt.getLong(_columnIndexOfCommunityId);
                        _item.setCommunityId(_tmpCommunityId);
                        final long _tmpTimeImage;
                        _tmpTimeImage = _stmt.getLong(_columnIndexOfTimeImage);
                        _item.setTimeImage(_tmpTimeImage);
                        final long _tmpTimeUpload;
                        _tmpTimeUpload = _stmt.getLong(_columnIndexOfTimeUpload);
                        _item.setTimeUpload(_tmpTimeUpload);
                        final String _tmpImage;
                        if (_stmt.isNull(_columnIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = _stmt.getText(_columnIndexOfImage);
                        }
                        _item.setImage(_tmpImage);
                        // addMemberId is boxed so that a NULL cell becomes a null Long rather than
                        // a number.
                        final Long _tmpAddMemberId;
                        if (_stmt.isNull(_columnIndexOfAddMemberId)) {
                            _tmpAddMemberId = null;
                        } else {
                            _tmpAddMemberId = _stmt.getLong(_columnIndexOfAddMemberId);
                        }
                        _item.setAddMemberId(_tmpAddMemberId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears PhysicalExamTypes and returns the changed-row count.
            case 17: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM PhysicalExamTypes";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears DewormingTypes and returns the changed-row count.
            case 18: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM DewormingTypes";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Brands and returns the changed-row count; the Brands select branch below
            // reads the same table.
            case 19: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Brands";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Loads DewormingTypes into DewormingTypeEntity objects. This branch and the four
            // select branches after it share one shape: they map only id and content and use no
            // ORDER BY.
            case 20: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM DewormingTypes";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final List<DewormingTypeEntity> _result = new ArrayList<DewormingTypeEntity>();
                    while (_stmt.step()) {
                        final DewormingTypeEntity _item;
                        _item = new DewormingTypeEntity();
                        final int _tmpId;
                        // id is narrowed to int and content may end up null, the same handling the
                        // other id-and-content branches use.
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Loads VaccineTypes into VaccineTypeEntity objects; the matching delete branch
            // further down clears the same table.
            case 21: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM VaccineTypes";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final List<VaccineTypeEntity> _result = new ArrayList<VaccineTypeEntity>();
                    while (_stmt.step()) {
                        final VaccineTypeEntity _item;
                        _item = new VaccineTypeEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Loads PhysicalExamTypes into PhysicalExamTypeEntity objects, one per row.
            case 22: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM PhysicalExamTypes";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final List<PhysicalExamTypeEntity> _result = new ArrayList<PhysicalExamTypeEntity>();
                    while (_stmt.step()) {
                        final PhysicalExamTypeEntity _item;
                        _item = new PhysicalExamTypeEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Loads CareServices into CareServicesEntity objects; an empty table gives an empty
            // list.
            case 23: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM CareServices";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final List<CareServicesEntity> _result = new ArrayList<CareServicesEntity>();
                    while (_stmt.step()) {
                        final CareServicesEntity _item;
                        _item = new CareServicesEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Loads Brands into BrandEntity objects using the same id and content mapping.
            case 24: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "SELECT * FROM Brands";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                    final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final List<BrandEntity> _result = new ArrayList<BrandEntity>();
                    while (_stmt.step()) {
                        final BrandEntity _item;
                        _item = new BrandEntity();
                        final int _tmpId;
                        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                        _item.setId(_tmpId);
                        final String _tmpContent;
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_columnIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Notes and returns the changed-row count.
            case 25: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Notes";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears CareServices and returns the changed-row count.
            case 26: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM CareServices";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears VaccineTypes and returns the changed-row count.
            case 27: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM VaccineTypes";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Clears Notifications and returns the changed-row count.
            case 28: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Notifications";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Handles every kind outside 0 to 28, so a kind of 29 and a kind of -1 both clear
            // Orders. It returns null and reads no count.
            default: {

                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "DELETE FROM Orders";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
                return null;
            }
        }
    }
}
