/*
 * Runs one of several parameterised SQLite statements on the connection passed to invoke, with
 * kind choosing the branch. Every branch prepares sql, binds the ids list from position 1, binds
 * start and end just past offset, and closes the statement in a finally block. Row-reading
 * branches step through the result and build a MoodDetail, NoteDetail, ReminderDetail or
 * ReminderShadowEntity per row, collecting them in an ArrayList. The other branches step once and
 * return the connection's changed-row count. Fields are set once in the constructor and only read
 * afterwards, so each invoke call binds the same arguments.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.json.DbTypeConverters;

import com.garlador.client.db.entity.MoodDetail;
import com.garlador.client.db.entity.NoteDetail;
import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.db.entity.ReminderShadowEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * In invoke, kind picks the result. Kind 0 gives mood rows, kind 1 note rows, kinds 4 and 5
 * reminder rows (5 through queryReminders), and kinds 2, 3 and 6 a changed-row count. Any other
 * value gives reminder shadow rows.
 */
public final class RecordQuery implements Function1 {
  /**
   * Read only by invoke's switch. Values outside 0 to 6, negatives included, all reach the default
   * branch.
   */
  public final int kind;

  /**
   * Prepared again on every call. Its placeholders have to match the binding order used here: the
   * ids first from position 1, then start, then end.
   */
  public final String sql;

  /**
   * Raw list whose elements are bound one per placeholder from position 1 upward. A null list
   * binds a single NULL at position 1, and an empty list binds nothing.
   */
  public final ArrayList ids;

  /**
   * Sets where the dates go: start is bound at offset + 1 and end at offset + 2. With three ids
   * and offset 3, the ids fill positions 1 to 3, start goes to 4 and end to 5.
   */
  public final int offset;

  /**
   * Bound as a plain long after the ids; there is no null case for either date bound.
   */
  public final long start;

  /**
   * Bound at the position right after start.
   */
  public final long end;

  /**
   * Argument order differs from field order: kind is the last parameter here.
   */
  public RecordQuery(String sql, ArrayList ids, int offset, long start, long end, int kind) {
    this.kind = kind;
    this.sql = sql;
    this.ids = ids;
    this.offset = offset;
    this.start = start;
    this.end = end;
  }

  /**
   * Backs kind 5. It binds and maps rows exactly as the kind 4 branch in invoke does and returns
   * the ArrayList of ReminderDetail. The statement is closed in finally, so it is released whether
   * mapping completes or throws.
   */
  private final Object queryReminders(Object $connection) {
    // Begins at offset and is incremented before each date bind, so the first date lands one
    // position past offset.
    int _argIndex = offset;
    long _tmpStartDate = start;
    long _tmpEndDate = end;
    final String _sql = sql;
    // A non-SQLiteConnection argument fails this cast with ClassCastException before anything is
    // prepared.
    final SQLiteStatement _stmt = ((SQLiteConnection) $connection).prepare(_sql);
    try {
      int _argIndex_1 = 1;
      final ArrayList _inputList = ids;
      // A null list still takes position 1 with a NULL. The dates are placed by offset alone, not
      // by how many ids were bound.
      if (_inputList == null) {
        _stmt.bindNull(_argIndex_1);
      } else {
        for (Object _item : _inputList) {
          // Each element must be a Long or null; an element of any other type throws
          // ClassCastException at this cast.
          Long _tmp = (Long) _item;
          if (_tmp == null) {
            _stmt.bindNull(_argIndex_1);
          } else {
            _stmt.bindLong(_argIndex_1, _tmp);
          }
          _argIndex_1++;
        }
      }
      // Example: with offset 2, start binds at 3 and end at 4.
      _argIndex = _argIndex + 1;
      _stmt.bindLong(_argIndex, _tmpStartDate);
      _argIndex = _argIndex + 1;
      _stmt.bindLong(_argIndex, _tmpEndDate);
      // Column indexes are resolved by name once, before the row loop. A column missing from the
      // result throws here, before any row is read.
      int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
      int _columnIndexOfRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeat");
      int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStart");
      int _columnIndexOfRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindId");
      int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
      int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
      int _columnIndexOfTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeNext");
      int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
      int _columnIndexOfTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeComplete");
      int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "completed");
      int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "addMemberId");
      int _columnIndexOfEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableShare");
      int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
      int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
      final ArrayList _result = new ArrayList();
      // step returns false when no rows remain, so a query with no matches gives an empty list
      // rather than null.
      while (_stmt.step()) {
        final ReminderDetail _item_1;
        _item_1 = new ReminderDetail();
        final String _tmp_1;
        // Each nullable column is checked with isNull before it is read, so an SQL NULL arrives in
        // the object as a Java null.
        if (_stmt.isNull(_columnIndexOfContent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfContent);
        }
        _item_1.setContent(_tmp_1);
        final String _tmp_2;
        if (_stmt.isNull(_columnIndexOfRepeat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfRepeat);
        }
        _item_1.setRepeat(_tmp_2);
        final Long _tmp_3;
        // Long-valued columns are boxed into Long so that a NULL timestamp or id can be kept as
        // null.
        if (_stmt.isNull(_columnIndexOfTimeStart)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfTimeStart);
        }
        _item_1.setTimeStart(_tmp_3);
        final Long _tmp_4;
        if (_stmt.isNull(_columnIndexOfRemindId)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _stmt.getLong(_columnIndexOfRemindId);
        }
        _item_1.setRemindId(_tmp_4);
        final Long _tmp_5;
        if (_stmt.isNull(_columnIndexOfPetId)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _stmt.getLong(_columnIndexOfPetId);
        }
        _item_1.setPetId(_tmp_5);
        final String _tmp_6;
        if (_stmt.isNull(_columnIndexOfTitle)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfTitle);
        }
        _item_1.setTitle(_tmp_6);
        final Long _tmp_7;
        if (_stmt.isNull(_columnIndexOfTimeNext)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _stmt.getLong(_columnIndexOfTimeNext);
        }
        _item_1.setTimeNext(_tmp_7);
        final int _tmp_8;
        // type has no null check and is narrowed from long to int. The cast keeps only the low 32
        // bits, so a stored 4294967297 becomes 1.
        _tmp_8 = (int) (_stmt.getLong(_columnIndexOfType));
        _item_1.setType(_tmp_8);
        final Long _tmp_9;
        if (_stmt.isNull(_columnIndexOfTimeComplete)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _stmt.getLong(_columnIndexOfTimeComplete);
        }
        _item_1.setTimeComplete(_tmp_9);
        final boolean _tmp_10;
        final int _tmp_11;
        // completed has no null check. Any nonzero value gives true (1 and 2 both do), and only 0
        // gives false.
        _tmp_11 = (int) (_stmt.getLong(_columnIndexOfCompleted));
        _tmp_10 = _tmp_11 != 0;
        _item_1.setCompleted(_tmp_10);
        final Long _tmp_12;
        if (_stmt.isNull(_columnIndexOfAddMemberId)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _stmt.getLong(_columnIndexOfAddMemberId);
        }
        _item_1.setAddMemberId(_tmp_12);
        final Boolean _tmp_13;
        final Integer _tmp_14;
        // Three-way mapping for a nullable flag: NULL stays null, 0 becomes false, and any other
        // value becomes true.
        if (_stmt.isNull(_columnIndexOfEnableShare)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = (int) (_stmt.getLong(_columnIndexOfEnableShare));
        }
        if (_tmp_14 == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _tmp_14 != 0;
        }
        _item_1.setEnableShare(_tmp_13);
        final String _tmp_15;
        if (_stmt.isNull(_columnIndexOfNickName)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _stmt.getText(_columnIndexOfNickName);
        }
        // nickName and profileUrl are written straight to fields rather than through setters like
        // the columns above.
        _item_1.nickName = _tmp_15;
        final String _tmp_16;
        if (_stmt.isNull(_columnIndexOfProfileUrl)) {
          _tmp_16 = null;
        } else {
          _tmp_16 = _stmt.getText(_columnIndexOfProfileUrl);
        }
        _item_1.profileUrl = _tmp_16;
        // Rows are added in the order the statement returns them.
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Runs on both the normal return and any exception, so the prepared statement is always
      // closed.
      _stmt.close();
    }
  }

  /**
   * Dispatches on kind. Each case returns from inside its own try, so no case falls through into
   * the next. The argument must be the SQLiteConnection to run on. The result is either a raw
   * ArrayList of mapped rows or the boxed changed-row count.
   */
  @Override
  public final Object invoke(Object $connection) {
    switch (kind) {
      case 0:
        // Same binding scheme as queryReminders: ids from position 1, start at offset + 1, end at
        // offset + 2.
        int _argIndex = offset;
        long _tmpStartDate = start;
        long _tmpEndDate = end;
        final String _sql = sql;
        final SQLiteStatement _stmt = ((SQLiteConnection) $connection).prepare(_sql);
        try {
          int _argIndex_1 = 1;
          final ArrayList _inputList = ids;
          if (_inputList == null) {
            _stmt.bindNull(_argIndex_1);
          } else {
            for (Object _item : _inputList) {
              Long _tmp = (Long) _item;
              if (_tmp == null) {
                _stmt.bindNull(_argIndex_1);
              } else {
                _stmt.bindLong(_argIndex_1, _tmp);
              }
              _argIndex_1++;
            }
          }
          _argIndex = _argIndex + 1;
          _stmt.bindLong(_argIndex, _tmpStartDate);
          _argIndex = _argIndex + 1;
          _stmt.bindLong(_argIndex, _tmpEndDate);
          // Kind 0 maps mood rows. id, time and mood are read with no null check, while petId,
          // nickName and profileUrl may come back null.
          int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
          int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
          int _columnIndexOfMood = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mood");
          int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
          int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
          final ArrayList _result = new ArrayList();
          while (_stmt.step()) {
            final MoodDetail _item_2;
            _item_2 = new MoodDetail();
            final long _tmp_1;
            _tmp_1 = _stmt.getLong(_columnIndexOfId);
            _item_2.setId(_tmp_1);
            final Long _tmp_2;
            if (_stmt.isNull(_columnIndexOfPetId)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfPetId);
            }
            _item_2.setPetId(_tmp_2);
            final long _tmp_3;
            _tmp_3 = _stmt.getLong(_columnIndexOfTime);
            _item_2.setTime(_tmp_3);
            final int _tmp_4;
            // mood is narrowed from long to int, so only the low 32 bits of the stored value are
            // kept.
            _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMood));
            _item_2.setMood(_tmp_4);
            final String _tmp_5;
            if (_stmt.isNull(_columnIndexOfNickName)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _stmt.getText(_columnIndexOfNickName);
            }
            // As in the reminder mapping, nickName and profileUrl are assigned as fields rather
            // than through setters.
            _item_2.nickName = _tmp_5;
            final String _tmp_6;
            if (_stmt.isNull(_columnIndexOfProfileUrl)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfProfileUrl);
            }
            _item_2.profileUrl = _tmp_6;
            _result.add(_item_2);
          }
          // An empty result set gives an empty list here, because the loop body never runs.
          return _result;
        } finally {
          _stmt.close();
        }
      // Kind 1 binds exactly as kind 0 does and maps each row into a NoteDetail.
      case 1:
        int _argIndex_2 = offset;
        long _tmpStartDate_1 = start;
        long _tmpEndDate_1 = end;
        final String _sql_1 = sql;
        final SQLiteStatement _stmt_1 = ((SQLiteConnection) $connection).prepare(_sql_1);
        try {
          int _argIndex_3 = 1;
          final ArrayList _inputList_1 = ids;
          if (_inputList_1 == null) {
            _stmt_1.bindNull(_argIndex_3);
          } else {
            for (Object _item_3 : _inputList_1) {
              Long _tmp_7 = (Long) _item_3;
              if (_tmp_7 == null) {
                _stmt_1.bindNull(_argIndex_3);
              } else {
                _stmt_1.bindLong(_argIndex_3, _tmp_7);
              }
              _argIndex_3++;
            }
          }
          _argIndex_2 = _argIndex_2 + 1;
          _stmt_1.bindLong(_argIndex_2, _tmpStartDate_1);
          _argIndex_2 = _argIndex_2 + 1;
          _stmt_1.bindLong(_argIndex_2, _tmpEndDate_1);
          // Eighteen columns are resolved by name before stepping; if any one is missing from the
          // result, the call throws before the first row.
          int _columnIndexOfMemoId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "memoId");
          int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "date");
          int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "brand");
          int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "duration");
          int _columnIndexOfPlace = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "place");
          int _columnIndexOfFlexText1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "flexText1");
          int _columnIndexOfFlexText2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "flexText2");
          int _columnIndexOfMemoTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "memoTypeName");
          int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "note");
          int _columnIndexOfImages = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "images");
          int _columnIndexOfFileNames = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "fileNames");
          int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "petId");
          int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "type");
          int _columnIndexOfMemoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "memoType");
          int _columnIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "brandId");
          int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "addMemberId");
          int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "nickName");
          int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "profileUrl");
          final ArrayList _result_1 = new ArrayList();
          while (_stmt_1.step()) {
            final NoteDetail _item_4;
            _item_4 = new NoteDetail();
            final Long _tmp_8;
            // memoId and date are both nullable Long values, so a NULL in either stays null.
            if (_stmt_1.isNull(_columnIndexOfMemoId)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _stmt_1.getLong(_columnIndexOfMemoId);
            }
            _item_4.setMemoId(_tmp_8);
            final Long _tmp_9;
            if (_stmt_1.isNull(_columnIndexOfDate)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _stmt_1.getLong(_columnIndexOfDate);
            }
            _item_4.setDate(_tmp_9);
            final String _tmp_10;
            if (_stmt_1.isNull(_columnIndexOfBrand)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _stmt_1.getText(_columnIndexOfBrand);
            }
            _item_4.setBrand(_tmp_10);
            final Float _tmp_11;
            if (_stmt_1.isNull(_columnIndexOfDuration)) {
              _tmp_11 = null;
            } else {
              // duration is read as a double and narrowed to float, so a value such as 0.1 keeps
              // only float precision. A NULL stays null.
              _tmp_11 = (float) (_stmt_1.getDouble(_columnIndexOfDuration));
            }
            _item_4.setDuration(_tmp_11);
            final String _tmp_12;
            if (_stmt_1.isNull(_columnIndexOfPlace)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _stmt_1.getText(_columnIndexOfPlace);
            }
            _item_4.setPlace(_tmp_12);
            final String _tmp_13;
            if (_stmt_1.isNull(_columnIndexOfFlexText1)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _stmt_1.getText(_columnIndexOfFlexText1);
            }
            _item_4.setFlexText1(_tmp_13);
            final String _tmp_14;
            if (_stmt_1.isNull(_columnIndexOfFlexText2)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _stmt_1.getText(_columnIndexOfFlexText2);
            }
            _item_4.setFlexText2(_tmp_14);
            final String _tmp_15;
            if (_stmt_1.isNull(_columnIndexOfMemoTypeName)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _stmt_1.getText(_columnIndexOfMemoTypeName);
            }
            _item_4.setMemoTypeName(_tmp_15);
            final String _tmp_16;
            if (_stmt_1.isNull(_columnIndexOfNote)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _stmt_1.getText(_columnIndexOfNote);
            }
            _item_4.setNote(_tmp_16);
            final List<String> _tmp_17;
            final String _tmp_18;
            // The images text, which may be null, is passed to DbTypeConverters.parseStringList to
            // become a List<String>. What a null or malformed string turns into is decided by that
            // converter.
            if (_stmt_1.isNull(_columnIndexOfImages)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _stmt_1.getText(_columnIndexOfImages);
            }
            _tmp_17 = DbTypeConverters.parseStringList(_tmp_18);
            _item_4.setImages(_tmp_17);
            final List<String> _tmp_19;
            final String _tmp_20;
            // fileNames goes through the same text-to-list conversion as images.
            if (_stmt_1.isNull(_columnIndexOfFileNames)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _stmt_1.getText(_columnIndexOfFileNames);
            }
            _tmp_19 = DbTypeConverters.parseStringList(_tmp_20);
            _item_4.setFileNames(_tmp_19);
            final Long _tmp_21;
            if (_stmt_1.isNull(_columnIndexOfPetId)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _stmt_1.getLong(_columnIndexOfPetId);
            }
            _item_4.setPetId(_tmp_21);
            final int _tmp_22;
            // type is the only column in this mapping read without a null check. It is narrowed
            // from long to int like the other int columns.
            _tmp_22 = (int) (_stmt_1.getLong(_columnIndexOfType));
            _item_4.setType(_tmp_22);
            final Integer _tmp_23;
            // memoType and brandId are nullable ints: a NULL stays null, and any other value is
            // narrowed from long to int.
            if (_stmt_1.isNull(_columnIndexOfMemoType)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = (int) (_stmt_1.getLong(_columnIndexOfMemoType));
            }
            _item_4.setMemoType(_tmp_23);
            final Integer _tmp_24;
            if (_stmt_1.isNull(_columnIndexOfBrandId)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = (int) (_stmt_1.getLong(_columnIndexOfBrandId));
            }
            _item_4.setBrandId(_tmp_24);
            final Long _tmp_25;
            if (_stmt_1.isNull(_columnIndexOfAddMemberId)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _stmt_1.getLong(_columnIndexOfAddMemberId);
            }
            _item_4.setAddMemberId(_tmp_25);
            final String _tmp_26;
            if (_stmt_1.isNull(_columnIndexOfNickName)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _stmt_1.getText(_columnIndexOfNickName);
            }
            _item_4.nickName = _tmp_26;
            final String _tmp_27;
            if (_stmt_1.isNull(_columnIndexOfProfileUrl)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _stmt_1.getText(_columnIndexOfProfileUrl);
            }
            _item_4.profileUrl = _tmp_27;
            _result_1.add(_item_4);
          }
          return _result_1;
        } finally {
          _stmt_1.close();
        }
      // Kind 2 binds the same way as the others but reads no columns. It steps once and reports
      // how many rows changed.
      case 2:
        int _argIndex_4 = offset;
        long _tmpStartDate_2 = start;
        long _tmpEndDate_2 = end;
        // The connection is kept in a local because it is needed again after step, to ask for the
        // changed-row count.
        final SQLiteConnection _sqliteConnection = (SQLiteConnection) $connection;
        final String _sql_2 = sql;
        final SQLiteStatement _stmt_2 = _sqliteConnection.prepare(_sql_2);
        try {
          int _argIndex_5 = 1;
          final ArrayList _inputList_2 = ids;
          if (_inputList_2 == null) {
            _stmt_2.bindNull(_argIndex_5);
          } else {
            for (Object _item_5 : _inputList_2) {
              Long _tmp_28 = (Long) _item_5;
              if (_tmp_28 == null) {
                _stmt_2.bindNull(_argIndex_5);
              } else {
                _stmt_2.bindLong(_argIndex_5, _tmp_28);
              }
              _argIndex_5++;
            }
          }
          _argIndex_4 = _argIndex_4 + 1;
          _stmt_2.bindLong(_argIndex_4, _tmpStartDate_2);
          _argIndex_4 = _argIndex_4 + 1;
          _stmt_2.bindLong(_argIndex_4, _tmpEndDate_2);
          // A single step executes the statement; there is no row loop in this branch.
          _stmt_2.step();
          // Asks the same connection for its changed-row count right after step and returns it
          // boxed as the Object result.
          return SQLiteConnectionUtil.getTotalChangedRows(_sqliteConnection);
        } finally {
          _stmt_2.close();
        }
      // Kind 3 follows the same single-step, row-count path as kind 2; only the sql supplied by
      // the caller makes them differ.
      case 3:
        int _argIndex_6 = offset;
        long _tmpStartDate_3 = start;
        long _tmpEndDate_3 = end;
        final SQLiteConnection _sqliteConnection_1 = (SQLiteConnection) $connection;
        final String _sql_3 = sql;
        final SQLiteStatement _stmt_3 = _sqliteConnection_1.prepare(_sql_3);
        try {
          int _argIndex_7 = 1;
          final ArrayList _inputList_3 = ids;
          if (_inputList_3 == null) {
            _stmt_3.bindNull(_argIndex_7);
          } else {
            for (Object _item_6 : _inputList_3) {
              Long _tmp_29 = (Long) _item_6;
              if (_tmp_29 == null) {
                _stmt_3.bindNull(_argIndex_7);
              } else {
                _stmt_3.bindLong(_argIndex_7, _tmp_29);
              }
              _argIndex_7++;
            }
          }
          _argIndex_6 = _argIndex_6 + 1;
          _stmt_3.bindLong(_argIndex_6, _tmpStartDate_3);
          _argIndex_6 = _argIndex_6 + 1;
          _stmt_3.bindLong(_argIndex_6, _tmpEndDate_3);
          _stmt_3.step();
          // Returns the changed-row count from the connection this statement ran on.
          return SQLiteConnectionUtil.getTotalChangedRows(_sqliteConnection_1);
        } finally {
          _stmt_3.close();
        }
      // Kind 4 maps reminder rows inline, using the same columns and conversions as
      // queryReminders.
      case 4:
        int _argIndex_8 = offset;
        long _tmpStartDate_4 = start;
        long _tmpEndDate_4 = end;
        final String _sql_4 = sql;
        final SQLiteStatement _stmt_4 = ((SQLiteConnection) $connection).prepare(_sql_4);
        try {
          int _argIndex_9 = 1;
          final ArrayList _inputList_4 = ids;
          if (_inputList_4 == null) {
            _stmt_4.bindNull(_argIndex_9);
          } else {
            for (Object _item_7 : _inputList_4) {
              Long _tmp_30 = (Long) _item_7;
              if (_tmp_30 == null) {
                _stmt_4.bindNull(_argIndex_9);
              } else {
                _stmt_4.bindLong(_argIndex_9, _tmp_30);
              }
              _argIndex_9++;
            }
          }
          _argIndex_8 = _argIndex_8 + 1;
          _stmt_4.bindLong(_argIndex_8, _tmpStartDate_4);
          _argIndex_8 = _argIndex_8 + 1;
          _stmt_4.bindLong(_argIndex_8, _tmpEndDate_4);
          // Fourteen reminder columns are resolved before stepping; a missing column throws before
          // any row is mapped.
          int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "content");
          int _columnIndexOfRepeat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "repeat");
          int _columnIndexOfTimeStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "timeStart");
          int _columnIndexOfRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "remindId");
          int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "petId");
          int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "title");
          int _columnIndexOfTimeNext = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "timeNext");
          int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "type");
          int _columnIndexOfTimeComplete = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "timeComplete");
          int _columnIndexOfCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "completed");
          int _columnIndexOfAddMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "addMemberId");
          int _columnIndexOfEnableShare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "enableShare");
          int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "nickName");
          int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_4, "profileUrl");
          final ArrayList _result_2 = new ArrayList();
          while (_stmt_4.step()) {
            final ReminderDetail _item_8;
            _item_8 = new ReminderDetail();
            final String _tmp_31;
            if (_stmt_4.isNull(_columnIndexOfContent)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _stmt_4.getText(_columnIndexOfContent);
            }
            _item_8.setContent(_tmp_31);
            final String _tmp_32;
            if (_stmt_4.isNull(_columnIndexOfRepeat)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _stmt_4.getText(_columnIndexOfRepeat);
            }
            _item_8.setRepeat(_tmp_32);
            final Long _tmp_33;
            if (_stmt_4.isNull(_columnIndexOfTimeStart)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _stmt_4.getLong(_columnIndexOfTimeStart);
            }
            _item_8.setTimeStart(_tmp_33);
            final Long _tmp_34;
            if (_stmt_4.isNull(_columnIndexOfRemindId)) {
              _tmp_34 = null;
            } else {
              _tmp_34 = _stmt_4.getLong(_columnIndexOfRemindId);
            }
            _item_8.setRemindId(_tmp_34);
            final Long _tmp_35;
            if (_stmt_4.isNull(_columnIndexOfPetId)) {
              _tmp_35 = null;
            } else {
              _tmp_35 = _stmt_4.getLong(_columnIndexOfPetId);
            }
            _item_8.setPetId(_tmp_35);
            final String _tmp_36;
            if (_stmt_4.isNull(_columnIndexOfTitle)) {
              _tmp_36 = null;
            } else {
              _tmp_36 = _stmt_4.getText(_columnIndexOfTitle);
            }
            _item_8.setTitle(_tmp_36);
            final Long _tmp_37;
            if (_stmt_4.isNull(_columnIndexOfTimeNext)) {
              _tmp_37 = null;
            } else {
              _tmp_37 = _stmt_4.getLong(_columnIndexOfTimeNext);
            }
            _item_8.setTimeNext(_tmp_37);
            final int _tmp_38;
            // Narrowed to int without a null check, so only the low 32 bits of type survive.
            _tmp_38 = (int) (_stmt_4.getLong(_columnIndexOfType));
            _item_8.setType(_tmp_38);
            final Long _tmp_39;
            if (_stmt_4.isNull(_columnIndexOfTimeComplete)) {
              _tmp_39 = null;
            } else {
              _tmp_39 = _stmt_4.getLong(_columnIndexOfTimeComplete);
            }
            _item_8.setTimeComplete(_tmp_39);
            final boolean _tmp_40;
            final int _tmp_41;
            // completed maps nonzero to true and 0 to false, as in queryReminders.
            _tmp_41 = (int) (_stmt_4.getLong(_columnIndexOfCompleted));
            _tmp_40 = _tmp_41 != 0;
            _item_8.setCompleted(_tmp_40);
            final Long _tmp_42;
            if (_stmt_4.isNull(_columnIndexOfAddMemberId)) {
              _tmp_42 = null;
            } else {
              _tmp_42 = _stmt_4.getLong(_columnIndexOfAddMemberId);
            }
            _item_8.setAddMemberId(_tmp_42);
            final Boolean _tmp_43;
            final Integer _tmp_44;
            // enableShare keeps NULL as null; otherwise 0 gives false and any other value gives
            // true.
            if (_stmt_4.isNull(_columnIndexOfEnableShare)) {
              _tmp_44 = null;
            } else {
              _tmp_44 = (int) (_stmt_4.getLong(_columnIndexOfEnableShare));
            }
            if (_tmp_44 == null) {
              _tmp_43 = null;
            } else {
              _tmp_43 = _tmp_44 != 0;
            }
            _item_8.setEnableShare(_tmp_43);
            final String _tmp_45;
            if (_stmt_4.isNull(_columnIndexOfNickName)) {
              _tmp_45 = null;
            } else {
              _tmp_45 = _stmt_4.getText(_columnIndexOfNickName);
            }
            _item_8.nickName = _tmp_45;
            final String _tmp_46;
            if (_stmt_4.isNull(_columnIndexOfProfileUrl)) {
              _tmp_46 = null;
            } else {
              _tmp_46 = _stmt_4.getText(_columnIndexOfProfileUrl);
            }
            _item_8.profileUrl = _tmp_46;
            _result_2.add(_item_8);
          }
          return _result_2;
        } finally {
          _stmt_4.close();
        }
      // Kind 5 produces the same reminder list as kind 4, built through the helper method.
      case 5:
        return queryReminders($connection);
      // Kind 6 is a third single-step branch: it binds, executes once and returns the changed-row
      // count.
      case 6:
        int _argIndex_10 = offset;
        long _tmpStartDate_5 = start;
        long _tmpEndDate_5 = end;
        final SQLiteConnection _sqliteConnection_2 = (SQLiteConnection) $connection;
        final String _sql_5 = sql;
        final SQLiteStatement _stmt_5 = _sqliteConnection_2.prepare(_sql_5);
        try {
          int _argIndex_11 = 1;
          final ArrayList _inputList_5 = ids;
          if (_inputList_5 == null) {
            _stmt_5.bindNull(_argIndex_11);
          } else {
            for (Object _item_9 : _inputList_5) {
              Long _tmp_47 = (Long) _item_9;
              if (_tmp_47 == null) {
                _stmt_5.bindNull(_argIndex_11);
              } else {
                _stmt_5.bindLong(_argIndex_11, _tmp_47);
              }
              _argIndex_11++;
            }
          }
          _argIndex_10 = _argIndex_10 + 1;
          _stmt_5.bindLong(_argIndex_10, _tmpStartDate_5);
          _argIndex_10 = _argIndex_10 + 1;
          _stmt_5.bindLong(_argIndex_10, _tmpEndDate_5);
          _stmt_5.step();
          // The count is taken from the same connection immediately after the step that executed
          // the statement.
          return SQLiteConnectionUtil.getTotalChangedRows(_sqliteConnection_2);
        } finally {
          _stmt_5.close();
        }
      // Every kind value not matched above, negatives included, maps rows into
      // ReminderShadowEntity.
      default:
        int _argIndex_12 = offset;
        long _tmpStartDate_6 = start;
        long _tmpEndDate_6 = end;
        final String _sql_6 = sql;
        final SQLiteStatement _stmt_6 = ((SQLiteConnection) $connection).prepare(_sql_6);
        try {
          int _argIndex_13 = 1;
          final ArrayList _inputList_6 = ids;
          if (_inputList_6 == null) {
            _stmt_6.bindNull(_argIndex_13);
          } else {
            for (Object _item_10 : _inputList_6) {
              Long _tmp_48 = (Long) _item_10;
              if (_tmp_48 == null) {
                _stmt_6.bindNull(_argIndex_13);
              } else {
                _stmt_6.bindLong(_argIndex_13, _tmp_48);
              }
              _argIndex_13++;
            }
          }
          _argIndex_12 = _argIndex_12 + 1;
          _stmt_6.bindLong(_argIndex_12, _tmpStartDate_6);
          _argIndex_12 = _argIndex_12 + 1;
          _stmt_6.bindLong(_argIndex_12, _tmpEndDate_6);
          // Only id, remindId and time are read, so any other columns in the result are ignored.
          int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "id");
          int _columnIndexOfRemindId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "remindId");
          int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_6, "time");
          final ArrayList _result_3 = new ArrayList();
          while (_stmt_6.step()) {
            final ReminderShadowEntity _item_11;
            _item_11 = new ReminderShadowEntity();
            final Long _tmp_49;
            // id is the only nullable column here. remindId and time are read as plain longs with
            // no null check.
            if (_stmt_6.isNull(_columnIndexOfId)) {
              _tmp_49 = null;
            } else {
              _tmp_49 = _stmt_6.getLong(_columnIndexOfId);
            }
            _item_11.setId(_tmp_49);
            final long _tmp_50;
            _tmp_50 = _stmt_6.getLong(_columnIndexOfRemindId);
            _item_11.setRemindId(_tmp_50);
            final long _tmp_51;
            _tmp_51 = _stmt_6.getLong(_columnIndexOfTime);
            _item_11.setTime(_tmp_51);
            _result_3.add(_item_11);
          }
          // The list holds one ReminderShadowEntity per row, in the order the statement returns
          // the rows.
          return _result_3;
        } finally {
          _stmt_6.close();
        }
    }
  }
}
