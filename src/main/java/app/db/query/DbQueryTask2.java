/*
 * Runs one fixed SQLite statement on a connection and maps the result into entity objects, a count
 * or nothing, depending on a kind number fixed at construction. Callers pass an androidx
 * SQLiteConnection to invoke, which switches on kind. Kinds 0 through 28 each map to one
 * statement, and any other value runs the single-popup lookup. Each branch prepares its statement,
 * uses it, and closes it in a finally block. The only state kept between calls is kind, so one
 * instance can be invoked again on any connection. Failures from preparing, stepping or column
 * lookup reach the caller as the same throwable object, without wrapping.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.OptAllergiesEntity;
import com.garlador.client.db.entity.OptAloneTimeEntity;
import com.garlador.client.db.entity.OptBehaviorEntity;
import com.garlador.client.db.entity.OptExerciseTimeEntity;
import com.garlador.client.db.entity.OptFoodEntity;
import com.garlador.client.db.entity.OptHealthConditionsEntity;
import com.garlador.client.db.entity.OptWashingTempEntity;
import com.garlador.client.db.entity.OptWashingTimeEntity;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PopupEntity;
import com.garlador.client.db.entity.ReportReasonEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Kotlin Function1, so invoke takes and returns Object. The caller must know
 * the kind to cast the result. A kind may return a List of entities, a single entity or null, a
 * boxed Integer count, or null.
 */
public final class DbQueryTask2 implements Function1 {
    /**
     * Stores the selector without checking its range. Any value outside 0–28, including negatives,
     * reaches the default branch, which reads one popup.
     */
    public DbQueryTask2(int i) { this.kind = i; }
    // Selects which statement invoke runs on the given connection.
    public final int kind;

    /**
     * Reached by kind 25. Returns every ReportReasons row as a ReportReasonEntity list, in
     * whatever order SQLite yields, because the query has no ORDER BY. An empty table gives an
     * empty list, never null.
     */
    private final Object loadReportReasons(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM ReportReasons";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          // Column positions are resolved once by name before stepping, so a result set that lacks
          // "id" or "content" throws even when the table has no rows.
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<ReportReasonEntity> _result = new ArrayList<ReportReasonEntity>();
          // Each successful step moves to the next row. The loop ends when step returns false, and
          // every row is copied into a new entity before the statement closes.
          while (_stmt.step()) {
            final ReportReasonEntity _item;
            _item = new ReportReasonEntity();
            final int _tmpId;
            // The id is read as a 64-bit value and narrowed to int, keeping only the low 32 bits.
            // For example, 4294967297 becomes 1.
            _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
            _item.setId(_tmpId);
            final String _tmpContent;
            // A SQL NULL becomes a Java null instead of text, so callers of getContent must allow
            // null.
            if (_stmt.isNull(_columnIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _stmt.getText(_columnIndexOfContent);
            }
            _item.setContent(_tmpContent);
            _result.add(_item);
          }
          // The list is fully built before returning, so the caller holds plain objects and no
          // open cursor after the finally block closes the statement.
          return _result;
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 26. Removes every row of Merchants and returns the changed-row count that
     * SQLiteConnectionUtil reports for the connection, boxed as an Integer.
     */
    private final Object deleteMerchants(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM Merchants";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          // A DELETE yields no rows, so the boolean from this single step is not needed. Stepping
          // once runs the whole statement.
          _stmt.step();
          // The count is taken on the same connection right after the step, before any other
          // statement runs on it. Running another statement in between would change what is
          // reported.
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 22. Returns the largest sort value in Posts, or 0 when the table has no
     * rows, so callers can compute the next sort position.
     */
    private final Object maxPostSort(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // Descending order with LIMIT 1 picks the top value. For example, sort values 3, 7 and 5
        // give 7. SQLite places NULLs last in descending order, so a NULL is picked only when no
        // row has a number.
        final String _sql = "SELECT sort FROM Posts ORDER BY sort DESC LIMIT 1";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _result;
          if (_stmt.step()) {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(0));
            _result = _tmp;
          } else {
            // An empty Posts table makes step return false, so 0 stands in as the maximum. A
            // caller adding one gets 1 for its first post.
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 24. Clears Posts and returns the reported changed-row count. Afterwards
     * maxPostSort (kind 22) falls back to 0.
     */
    private final Object deletePosts(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM Posts";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 21. Clears OptWashingTemps and returns the changed-row count. Kind 11 reads
     * the same table.
     */
    private final Object deleteWashingTemps(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM OptWashingTemps";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 19. Clears OptExerciseTimes and returns the changed-row count. The matching
     * loader is kind 17.
     */
    private final Object deleteExerciseTimes(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM OptExerciseTimes";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 20. Clears OptBehaviors and returns the changed-row count. The matching
     * loader is kind 12.
     */
    private final Object deleteBehaviors(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM OptBehaviors";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 9. Clears OptFoods and returns the changed-row count. The matching loader is
     * kind 13.
     */
    private final Object deleteFoods(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM OptFoods";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 28. Maps every Popups row to a PopupEntity with no filter or ordering. kind
     * 29 and above, or any negative kind, read only the first type-2 row through loadActiveDialog.
     */
    private final Object loadPopups(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM Popups";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          // Nine column positions are looked up by name, so the mapping does not depend on the
          // table's column order. A renamed or missing column throws before any row is read.
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
          final int _columnIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
          final int _columnIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
          final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
          final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final List<PopupEntity> _result = new ArrayList<PopupEntity>();
          while (_stmt.step()) {
            final PopupEntity _item;
            _item = new PopupEntity();
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            // The id is read as a long and narrowed with a cast at the setter call, so values
            // beyond the int range wrap the same way as other narrowed ids.
            _item.setId((int) _tmpId);
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
            }
            _item.setSubtitle(_tmpSubtitle);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfImage);
            }
            _item.setImage(_tmpImage);
            final String _tmpRouter;
            if (_stmt.isNull(_columnIndexOfRouter)) {
              _tmpRouter = null;
            } else {
              _tmpRouter = _stmt.getText(_columnIndexOfRouter);
            }
            _item.setRouter(_tmpRouter);
            final int _tmpRouterType;
            // routerType has no NULL branch and goes into a primitive setter, while interval and
            // type below are boxed and may be null.
            _tmpRouterType = (int) (_stmt.getLong(_columnIndexOfRouterType));
            _item.setRouterType(_tmpRouterType);
            // interval keeps NULL as a null Integer. A stored 30 becomes Integer 30 after the
            // long-to-int narrowing.
            final Integer _tmpInterval;
            if (_stmt.isNull(_columnIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfInterval));
              _tmpInterval = _tmp_1;
            }
            _item.setInterval(_tmpInterval);
            final Long _tmpStartTime;
            if (_stmt.isNull(_columnIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              // startTime stays a full 64-bit Long with no narrowing, so large values are
              // preserved exactly.
              _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
            }
            _item.setStartTime(_tmpStartTime);
            final Integer _tmpType;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              final int _tmp_2;
              _tmp_2 = (int) (_stmt.getLong(_columnIndexOfType));
              _tmpType = _tmp_2;
            }
            _item.setType(_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 13. Returns all OptFoods rows as id/content entities. Kind 9 empties the
     * same table.
     */
    private final Object loadFoods(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptFoods";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptFoodEntity> _result = new ArrayList<OptFoodEntity>();
          while (_stmt.step()) {
            final OptFoodEntity _item;
            _item = new OptFoodEntity();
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

    /**
     * Reached by kind 14. Returns all OptWashingTimes rows as id/content entities. Kind 10 empties
     * the same table.
     */
    private final Object loadWashingTimes(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptWashingTimes";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptWashingTimeEntity> _result = new ArrayList<OptWashingTimeEntity>();
          while (_stmt.step()) {
            final OptWashingTimeEntity _item;
            _item = new OptWashingTimeEntity();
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

    /**
     * Reached by kind 8. Clears OptAllergies and returns the changed-row count. The matching
     * loader is kind 18.
     */
    private final Object deleteAllergies(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM OptAllergies";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 10. Clears OptWashingTimes and returns the changed-row count. The matching
     * loader is kind 14.
     */
    private final Object deleteWashingTimes(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM OptWashingTimes";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 17. Returns all OptExerciseTimes rows, each id narrowed to int and each
     * content kept nullable.
     */
    private final Object loadExerciseTimes(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptExerciseTimes";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptExerciseTimeEntity> _result = new ArrayList<OptExerciseTimeEntity>();
          while (_stmt.step()) {
            final OptExerciseTimeEntity _item;
            _item = new OptExerciseTimeEntity();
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

    /**
     * Reached by kind 7. Clears OptAloneTimes and returns the changed-row count. The matching
     * loader is kind 15.
     */
    private final Object deleteAloneTimes(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM OptAloneTimes";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 16. Returns all OptHealthConditions rows as entities. Kind 6, written inline
     * in invoke, deletes from the same table.
     */
    private final Object loadHealthConditions(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptHealthConditions";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptHealthConditionsEntity> _result = new ArrayList<OptHealthConditionsEntity>();
          while (_stmt.step()) {
            final OptHealthConditionsEntity _item;
            _item = new OptHealthConditionsEntity();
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

    /**
     * Reached by kind 27. Clears Tasks and returns the changed-row count. No kind here reads
     * Tasks.
     */
    private final Object deleteTasks(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM Tasks";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Reached by kind 18. Returns all OptAllergies rows in SQLite's natural order, or an empty
     * list when there are none.
     */
    private final Object loadAllergies(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptAllergies";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptAllergiesEntity> _result = new ArrayList<OptAllergiesEntity>();
          while (_stmt.step()) {
            final OptAllergiesEntity _item;
            _item = new OptAllergiesEntity();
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

    /**
     * Reached by kind 15. Returns all OptAloneTimes rows as id/content entities.
     */
    private final Object loadAloneTimes(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptAloneTimes";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptAloneTimeEntity> _result = new ArrayList<OptAloneTimeEntity>();
          while (_stmt.step()) {
            final OptAloneTimeEntity _item;
            _item = new OptAloneTimeEntity();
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

    /**
     * Reached by kind 12. Returns all OptBehaviors rows as id/content entities.
     */
    private final Object loadBehaviors(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptBehaviors";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptBehaviorEntity> _result = new ArrayList<OptBehaviorEntity>();
          while (_stmt.step()) {
            final OptBehaviorEntity _item;
            _item = new OptBehaviorEntity();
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

    /**
     * Reached by kind 11. Returns all OptWashingTemps rows as id/content entities.
     */
    private final Object loadWashingTemps(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "SELECT * FROM OptWashingTemps";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
          final List<OptWashingTempEntity> _result = new ArrayList<OptWashingTempEntity>();
          while (_stmt.step()) {
            final OptWashingTempEntity _item;
            _item = new OptWashingTempEntity();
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

    /**
     * Reached by kind 23. Clears ReportReasons and returns the changed-row count. Kind 25 reads
     * that table back.
     */
    private final Object deleteReportReasons(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM ReportReasons";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }

    /**
     * Dispatches on kind. Kinds 0–6 run inline SQL and the rest delegate to the private helpers.
     * The connection argument is cast, not checked, so passing something other than a
     * SQLiteConnection throws ClassCastException, which the catch below rethrows.
     */
    @Override
    public final Object invoke(Object _connection) {
        // Wraps every branch so the checked Exception the helpers declare can leave a method whose
        // Function1 signature declares none.
        try {
            switch (kind) {
        // Kind 0 empties GoodsInOrders. It is the only delete that does not ask for a changed-row
        // count.
        case 0: {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        final String _sql = "DELETE FROM GoodsInOrders";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
        } finally {
          _stmt.close();
        }
        // Returns null instead of a count, so callers of kind 0 cannot tell how many rows were
        // removed.
        return null;
      }
        case 1: {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // Kind 1 counts Pets rows whose status equals 2 and returns the count as an Integer,
        // narrowed from the 64-bit SQLite result.
        final String _sql = "SELECT COUNT(*) FROM Pets WHERE status = 2";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _result;
          if (_stmt.step()) {
            final int _tmp;
            _tmp = (int) (_stmt.getLong(0));
            _result = _tmp;
          } else {
            // COUNT(*) always produces one row, even for an empty table, so this fallback of 0
            // covers only a step that yields nothing.
            _result = 0;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
        case 2: {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // Kind 2 lists PetDetail rows with status 2, ordered by sort ascending and then by petId
        // descending. For example, (sort 1, id 5), (sort 1, id 9) and (sort 0, id 2) come out as
        // ids 2, 9, 5.
        final String _sql = "SELECT * FROM PetDetail WHERE status = 2 ORDER BY sort ASC, petId DESC";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
          final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
          final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
          final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
          final int _columnIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
          final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
          final int _columnIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
          final int _columnIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
          final int _columnIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
          final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
          final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
          final int _columnIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
          final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
          final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
          final int _columnIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
          final int _columnIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
          final int _columnIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
          final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
          final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
          // breedName and breedType are looked up here as well. They are the two extra columns
          // that PetDetail carries beyond the Pets columns read in kind 3.
          final int _columnIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
          final int _columnIndexOfBreedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedType");
          final List<PetDetail> _result = new ArrayList<PetDetail>();
          while (_stmt.step()) {
            final PetDetail _item;
            _item = new PetDetail();
            final Long _tmpPetId;
            // petId is read as a nullable Long, so a NULL petId becomes a null key instead of 0.
            if (_stmt.isNull(_columnIndexOfPetId)) {
              _tmpPetId = null;
            } else {
              _tmpPetId = _stmt.getLong(_columnIndexOfPetId);
            }
            _item.setPetId(_tmpPetId);
            final String _tmpNickName;
            if (_stmt.isNull(_columnIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _stmt.getText(_columnIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final int _tmpSex;
            // sex, status and sort go through primitive int setters with no isNull branch. Every
            // other optional column below keeps NULL as a null wrapper.
            _tmpSex = (int) (_stmt.getLong(_columnIndexOfSex));
            _item.setSex(_tmpSex);
            final Long _tmpBirthday;
            if (_stmt.isNull(_columnIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
            }
            _item.setBirthday(_tmpBirthday);
            final Integer _tmpBreedId;
            if (_stmt.isNull(_columnIndexOfBreedId)) {
              _tmpBreedId = null;
            } else {
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfBreedId));
              _tmpBreedId = _tmp;
            }
            _item.setBreedId(_tmpBreedId);
            final Float _tmpWeight;
            if (_stmt.isNull(_columnIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              final float _tmp_1;
              // Weight is read as a double and narrowed to float, which can round off precision.
              // For example, 12.345678901 is stored as about 12.345679.
              _tmp_1 = (float) (_stmt.getDouble(_columnIndexOfWeight));
              _tmpWeight = _tmp_1;
            }
            _item.setWeight(_tmpWeight);
            final Long _tmpAdoptionDate;
            if (_stmt.isNull(_columnIndexOfAdoptionDate)) {
              _tmpAdoptionDate = null;
            } else {
              _tmpAdoptionDate = _stmt.getLong(_columnIndexOfAdoptionDate);
            }
            _item.setAdoptionDate(_tmpAdoptionDate);
            final boolean _tmpNeuter;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfNeuter));
            // neuter is stored as an integer and turned into a boolean by comparing with zero. A
            // stored 0 gives false, and 1 or 2 both give true.
            _tmpNeuter = _tmp_2 != 0;
            _item.setNeuter(_tmpNeuter);
            final Long _tmpNeuterDate;
            if (_stmt.isNull(_columnIndexOfNeuterDate)) {
              _tmpNeuterDate = null;
            } else {
              _tmpNeuterDate = _stmt.getLong(_columnIndexOfNeuterDate);
            }
            _item.setNeuterDate(_tmpNeuterDate);
            final String _tmpAddress;
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpProfileUrl;
            if (_stmt.isNull(_columnIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
            }
            _item.setProfileUrl(_tmpProfileUrl);
            final Long _tmpOwnMemberId;
            if (_stmt.isNull(_columnIndexOfOwnMemberId)) {
              _tmpOwnMemberId = null;
            } else {
              _tmpOwnMemberId = _stmt.getLong(_columnIndexOfOwnMemberId);
            }
            _item.setOwnMemberId(_tmpOwnMemberId);
            final int _tmpStatus;
            // status is copied as stored. All rows here passed the status = 2 filter, so each
            // entity receives 2.
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
            _item.setStatus(_tmpStatus);
            final int _tmpSort;
            _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
            _item.setSort(_tmpSort);
            final Float _tmpWeightGoal;
            if (_stmt.isNull(_columnIndexOfWeightGoal)) {
              _tmpWeightGoal = null;
            } else {
              final float _tmp_3;
              _tmp_3 = (float) (_stmt.getDouble(_columnIndexOfWeightGoal));
              _tmpWeightGoal = _tmp_3;
            }
            _item.setWeightGoal(_tmpWeightGoal);
            final String _tmpConditionResult;
            if (_stmt.isNull(_columnIndexOfConditionResult)) {
              _tmpConditionResult = null;
            } else {
              _tmpConditionResult = _stmt.getText(_columnIndexOfConditionResult);
            }
            _item.setConditionResult(_tmpConditionResult);
            final String _tmpMicrochip;
            if (_stmt.isNull(_columnIndexOfMicrochip)) {
              _tmpMicrochip = null;
            } else {
              _tmpMicrochip = _stmt.getText(_columnIndexOfMicrochip);
            }
            _item.setMicrochip(_tmpMicrochip);
            final String _tmpLicence;
            if (_stmt.isNull(_columnIndexOfLicence)) {
              _tmpLicence = null;
            } else {
              _tmpLicence = _stmt.getText(_columnIndexOfLicence);
            }
            _item.setLicence(_tmpLicence);
            final String _tmpAvatarFrameUrl;
            if (_stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
              _tmpAvatarFrameUrl = null;
            } else {
              _tmpAvatarFrameUrl = _stmt.getText(_columnIndexOfAvatarFrameUrl);
            }
            _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
            // breedName and breedType are written straight to PetDetail fields instead of through
            // setters, and NULL is kept as null.
            if (_stmt.isNull(_columnIndexOfBreedName)) {
              _item.breedName = null;
            } else {
              _item.breedName = _stmt.getText(_columnIndexOfBreedName);
            }
            if (_stmt.isNull(_columnIndexOfBreedType)) {
              _item.breedType = null;
            } else {
              _item.breedType = _stmt.getText(_columnIndexOfBreedType);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
        case 3: {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // Kind 3 runs the same filter and ordering as kind 2 on Pets and builds PetEntity objects.
        // These have no breed name or type columns.
        final String _sql = "SELECT * FROM Pets WHERE status = 2 ORDER BY sort ASC, petId DESC";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
          final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
          final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
          final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
          final int _columnIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
          final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
          final int _columnIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
          final int _columnIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
          final int _columnIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
          final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
          final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
          final int _columnIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
          final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
          final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
          final int _columnIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
          final int _columnIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
          final int _columnIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
          final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
          final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
          // The results are PetEntity instances, so callers cast the returned List differently
          // from kind 2's PetDetail list.
          final List<PetEntity> _result = new ArrayList<PetEntity>();
          while (_stmt.step()) {
            final PetEntity _item;
            _item = new PetEntity();
            final Long _tmpPetId;
            if (_stmt.isNull(_columnIndexOfPetId)) {
              _tmpPetId = null;
            } else {
              _tmpPetId = _stmt.getLong(_columnIndexOfPetId);
            }
            _item.setPetId(_tmpPetId);
            final String _tmpNickName;
            if (_stmt.isNull(_columnIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _stmt.getText(_columnIndexOfNickName);
            }
            _item.setNickName(_tmpNickName);
            final int _tmpSex;
            _tmpSex = (int) (_stmt.getLong(_columnIndexOfSex));
            _item.setSex(_tmpSex);
            final Long _tmpBirthday;
            if (_stmt.isNull(_columnIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
            }
            _item.setBirthday(_tmpBirthday);
            final Integer _tmpBreedId;
            if (_stmt.isNull(_columnIndexOfBreedId)) {
              _tmpBreedId = null;
            } else {
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfBreedId));
              _tmpBreedId = _tmp;
            }
            _item.setBreedId(_tmpBreedId);
            final Float _tmpWeight;
            if (_stmt.isNull(_columnIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              final float _tmp_1;
              _tmp_1 = (float) (_stmt.getDouble(_columnIndexOfWeight));
              _tmpWeight = _tmp_1;
            }
            _item.setWeight(_tmpWeight);
            final Long _tmpAdoptionDate;
            if (_stmt.isNull(_columnIndexOfAdoptionDate)) {
              _tmpAdoptionDate = null;
            } else {
              _tmpAdoptionDate = _stmt.getLong(_columnIndexOfAdoptionDate);
            }
            _item.setAdoptionDate(_tmpAdoptionDate);
            final boolean _tmpNeuter;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfNeuter));
            _tmpNeuter = _tmp_2 != 0;
            _item.setNeuter(_tmpNeuter);
            final Long _tmpNeuterDate;
            if (_stmt.isNull(_columnIndexOfNeuterDate)) {
              _tmpNeuterDate = null;
            } else {
              _tmpNeuterDate = _stmt.getLong(_columnIndexOfNeuterDate);
            }
            _item.setNeuterDate(_tmpNeuterDate);
            final String _tmpAddress;
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress);
            }
            _item.setAddress(_tmpAddress);
            final String _tmpProfileUrl;
            if (_stmt.isNull(_columnIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
            }
            _item.setProfileUrl(_tmpProfileUrl);
            final Long _tmpOwnMemberId;
            if (_stmt.isNull(_columnIndexOfOwnMemberId)) {
              _tmpOwnMemberId = null;
            } else {
              _tmpOwnMemberId = _stmt.getLong(_columnIndexOfOwnMemberId);
            }
            _item.setOwnMemberId(_tmpOwnMemberId);
            final int _tmpStatus;
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
            _item.setStatus(_tmpStatus);
            final int _tmpSort;
            _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
            _item.setSort(_tmpSort);
            final Float _tmpWeightGoal;
            if (_stmt.isNull(_columnIndexOfWeightGoal)) {
              _tmpWeightGoal = null;
            } else {
              final float _tmp_3;
              _tmp_3 = (float) (_stmt.getDouble(_columnIndexOfWeightGoal));
              _tmpWeightGoal = _tmp_3;
            }
            _item.setWeightGoal(_tmpWeightGoal);
            final String _tmpConditionResult;
            if (_stmt.isNull(_columnIndexOfConditionResult)) {
              _tmpConditionResult = null;
            } else {
              _tmpConditionResult = _stmt.getText(_columnIndexOfConditionResult);
            }
            _item.setConditionResult(_tmpConditionResult);
            final String _tmpMicrochip;
            if (_stmt.isNull(_columnIndexOfMicrochip)) {
              _tmpMicrochip = null;
            } else {
              _tmpMicrochip = _stmt.getText(_columnIndexOfMicrochip);
            }
            _item.setMicrochip(_tmpMicrochip);
            final String _tmpLicence;
            if (_stmt.isNull(_columnIndexOfLicence)) {
              _tmpLicence = null;
            } else {
              _tmpLicence = _stmt.getText(_columnIndexOfLicence);
            }
            _item.setLicence(_tmpLicence);
            final String _tmpAvatarFrameUrl;
            if (_stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
              _tmpAvatarFrameUrl = null;
            } else {
              _tmpAvatarFrameUrl = _stmt.getText(_columnIndexOfAvatarFrameUrl);
            }
            _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
        case 4: {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // Kind 4 clears Pets and returns the reported changed-row count. After it runs, kind 1
        // counts 0 and kind 3 returns an empty list.
        final String _sql = "DELETE FROM Pets";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }
        case 5: {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // Kind 5 reuses kind 2's query with LIMIT 1, so it returns the first PetDetail in that
        // order: lowest sort, and the highest petId among ties.
        final String _sql = "SELECT * FROM PetDetail WHERE status = 2 ORDER BY sort ASC, petId DESC LIMIT 1";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfPetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "petId");
          final int _columnIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
          final int _columnIndexOfSex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sex");
          final int _columnIndexOfBirthday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "birthday");
          final int _columnIndexOfBreedId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedId");
          final int _columnIndexOfWeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weight");
          final int _columnIndexOfAdoptionDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "adoptionDate");
          final int _columnIndexOfNeuter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuter");
          final int _columnIndexOfNeuterDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "neuterDate");
          final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
          final int _columnIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
          final int _columnIndexOfOwnMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ownMemberId");
          final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
          final int _columnIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
          final int _columnIndexOfWeightGoal = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "weightGoal");
          final int _columnIndexOfConditionResult = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conditionResult");
          final int _columnIndexOfMicrochip = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "microchip");
          final int _columnIndexOfLicence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "licence");
          final int _columnIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
          final int _columnIndexOfBreedName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedName");
          final int _columnIndexOfBreedType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "breedType");
          final PetDetail _result;
          // A single step is enough because LIMIT 1 allows at most one row. The entity is created
          // only when a row exists.
          if (_stmt.step()) {
            _result = new PetDetail();
            final Long _tmpPetId;
            if (_stmt.isNull(_columnIndexOfPetId)) {
              _tmpPetId = null;
            } else {
              _tmpPetId = _stmt.getLong(_columnIndexOfPetId);
            }
            _result.setPetId(_tmpPetId);
            final String _tmpNickName;
            if (_stmt.isNull(_columnIndexOfNickName)) {
              _tmpNickName = null;
            } else {
              _tmpNickName = _stmt.getText(_columnIndexOfNickName);
            }
            _result.setNickName(_tmpNickName);
            final int _tmpSex;
            _tmpSex = (int) (_stmt.getLong(_columnIndexOfSex));
            _result.setSex(_tmpSex);
            final Long _tmpBirthday;
            if (_stmt.isNull(_columnIndexOfBirthday)) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _stmt.getLong(_columnIndexOfBirthday);
            }
            _result.setBirthday(_tmpBirthday);
            final Integer _tmpBreedId;
            if (_stmt.isNull(_columnIndexOfBreedId)) {
              _tmpBreedId = null;
            } else {
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfBreedId));
              _tmpBreedId = _tmp;
            }
            _result.setBreedId(_tmpBreedId);
            final Float _tmpWeight;
            if (_stmt.isNull(_columnIndexOfWeight)) {
              _tmpWeight = null;
            } else {
              final float _tmp_1;
              _tmp_1 = (float) (_stmt.getDouble(_columnIndexOfWeight));
              _tmpWeight = _tmp_1;
            }
            _result.setWeight(_tmpWeight);
            final Long _tmpAdoptionDate;
            if (_stmt.isNull(_columnIndexOfAdoptionDate)) {
              _tmpAdoptionDate = null;
            } else {
              _tmpAdoptionDate = _stmt.getLong(_columnIndexOfAdoptionDate);
            }
            _result.setAdoptionDate(_tmpAdoptionDate);
            final boolean _tmpNeuter;
            final int _tmp_2;
            _tmp_2 = (int) (_stmt.getLong(_columnIndexOfNeuter));
            _tmpNeuter = _tmp_2 != 0;
            _result.setNeuter(_tmpNeuter);
            final Long _tmpNeuterDate;
            if (_stmt.isNull(_columnIndexOfNeuterDate)) {
              _tmpNeuterDate = null;
            } else {
              _tmpNeuterDate = _stmt.getLong(_columnIndexOfNeuterDate);
            }
            _result.setNeuterDate(_tmpNeuterDate);
            final String _tmpAddress;
            if (_stmt.isNull(_columnIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _stmt.getText(_columnIndexOfAddress);
            }
            _result.setAddress(_tmpAddress);
            final String _tmpProfileUrl;
            if (_stmt.isNull(_columnIndexOfProfileUrl)) {
              _tmpProfileUrl = null;
            } else {
              _tmpProfileUrl = _stmt.getText(_columnIndexOfProfileUrl);
            }
            _result.setProfileUrl(_tmpProfileUrl);
            final Long _tmpOwnMemberId;
            if (_stmt.isNull(_columnIndexOfOwnMemberId)) {
              _tmpOwnMemberId = null;
            } else {
              _tmpOwnMemberId = _stmt.getLong(_columnIndexOfOwnMemberId);
            }
            _result.setOwnMemberId(_tmpOwnMemberId);
            final int _tmpStatus;
            _tmpStatus = (int) (_stmt.getLong(_columnIndexOfStatus));
            _result.setStatus(_tmpStatus);
            final int _tmpSort;
            _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
            _result.setSort(_tmpSort);
            final Float _tmpWeightGoal;
            if (_stmt.isNull(_columnIndexOfWeightGoal)) {
              _tmpWeightGoal = null;
            } else {
              final float _tmp_3;
              _tmp_3 = (float) (_stmt.getDouble(_columnIndexOfWeightGoal));
              _tmpWeightGoal = _tmp_3;
            }
            _result.setWeightGoal(_tmpWeightGoal);
            final String _tmpConditionResult;
            if (_stmt.isNull(_columnIndexOfConditionResult)) {
              _tmpConditionResult = null;
            } else {
              _tmpConditionResult = _stmt.getText(_columnIndexOfConditionResult);
            }
            _result.setConditionResult(_tmpConditionResult);
            final String _tmpMicrochip;
            if (_stmt.isNull(_columnIndexOfMicrochip)) {
              _tmpMicrochip = null;
            } else {
              _tmpMicrochip = _stmt.getText(_columnIndexOfMicrochip);
            }
            _result.setMicrochip(_tmpMicrochip);
            final String _tmpLicence;
            if (_stmt.isNull(_columnIndexOfLicence)) {
              _tmpLicence = null;
            } else {
              _tmpLicence = _stmt.getText(_columnIndexOfLicence);
            }
            _result.setLicence(_tmpLicence);
            final String _tmpAvatarFrameUrl;
            if (_stmt.isNull(_columnIndexOfAvatarFrameUrl)) {
              _tmpAvatarFrameUrl = null;
            } else {
              _tmpAvatarFrameUrl = _stmt.getText(_columnIndexOfAvatarFrameUrl);
            }
            _result.setAvatarFrameUrl(_tmpAvatarFrameUrl);
            if (_stmt.isNull(_columnIndexOfBreedName)) {
              _result.breedName = null;
            } else {
              _result.breedName = _stmt.getText(_columnIndexOfBreedName);
            }
            if (_stmt.isNull(_columnIndexOfBreedType)) {
              _result.breedType = null;
            } else {
              _result.breedType = _stmt.getText(_columnIndexOfBreedType);
            }
          } else {
            // No status-2 PetDetail row means a null result, so callers of kind 5 must check for
            // null instead of expecting an empty object.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
        case 6: {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // Kind 6 clears OptHealthConditions and returns the changed-row count, with the same shape
        // as the helper-based deletes.
        final String _sql = "DELETE FROM OptHealthConditions";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          _stmt.step();
          return SQLiteConnectionUtil.getTotalChangedRows(_db);
        } finally {
          _stmt.close();
        }
      }
        // Kinds 7 onward delegate to private helpers. The table cleared or read is set by each
        // helper's SQL, not by where its number falls in this list.
        case 7: return deleteAloneTimes(_connection);
        case 8: return deleteAllergies(_connection);
        case 9: return deleteFoods(_connection);
        case 10: return deleteWashingTimes(_connection);
        case 11: return loadWashingTemps(_connection);
        case 12: return loadBehaviors(_connection);
        case 13: return loadFoods(_connection);
        case 14: return loadWashingTimes(_connection);
        case 15: return loadAloneTimes(_connection);
        case 16: return loadHealthConditions(_connection);
        case 17: return loadExerciseTimes(_connection);
        case 18: return loadAllergies(_connection);
        case 19: return deleteExerciseTimes(_connection);
        case 20: return deleteBehaviors(_connection);
        case 21: return deleteWashingTemps(_connection);
        case 22: return maxPostSort(_connection);
        case 23: return deleteReportReasons(_connection);
        case 24: return deletePosts(_connection);
        case 25: return loadReportReasons(_connection);
        case 26: return deleteMerchants(_connection);
        case 27: return deleteTasks(_connection);
        case 28: return loadPopups(_connection);
        // Any kind not listed, including 29 and above and all negative values, runs
        // loadActiveDialog. An unexpected selector therefore returns a popup or null instead of
        // failing.
        default: return loadActiveDialog(_connection);
            }
        } catch (Throwable _throwable) {
            // The caught throwable is passed on as the same object, not wrapped. The throw keyword
            // satisfies the compiler, because rethrow itself never returns.
            throw DbQueryTask2.rethrow(_throwable);
        }
    }

    /**
     * Runs for every kind outside 0–28. Returns one PopupEntity whose type is 2, or null when no
     * row matches.
     */
    private final Object loadActiveDialog(Object _connection) throws Exception {
        SQLiteConnection _db = (SQLiteConnection)_connection;
        // With no ORDER BY, SQLite chooses which matching row comes first when several rows have
        // type 2, so callers should not rely on a particular one.
        final String _sql = "SELECT * FROM Popups WHERE type = 2 LIMIT 1";
        final SQLiteStatement _stmt = _db.prepare(_sql);
        try {
          final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
          final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
          final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
          final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
          final int _columnIndexOfRouter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "router");
          final int _columnIndexOfRouterType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "routerType");
          final int _columnIndexOfInterval = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "interval");
          final int _columnIndexOfStartTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startTime");
          final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
          final PopupEntity _result;
          // The same nine columns as loadPopups are copied, but only for the first row, and a
          // false step leads to the null result.
          if (_stmt.step()) {
            _result = new PopupEntity();
            final long _tmpId;
            _tmpId = _stmt.getLong(_columnIndexOfId);
            _result.setId((int) _tmpId);
            final String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpSubtitle;
            if (_stmt.isNull(_columnIndexOfSubtitle)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
            }
            _result.setSubtitle(_tmpSubtitle);
            final String _tmpImage;
            if (_stmt.isNull(_columnIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _stmt.getText(_columnIndexOfImage);
            }
            _result.setImage(_tmpImage);
            final String _tmpRouter;
            if (_stmt.isNull(_columnIndexOfRouter)) {
              _tmpRouter = null;
            } else {
              _tmpRouter = _stmt.getText(_columnIndexOfRouter);
            }
            _result.setRouter(_tmpRouter);
            final int _tmpRouterType;
            _tmpRouterType = (int) (_stmt.getLong(_columnIndexOfRouterType));
            _result.setRouterType(_tmpRouterType);
            final Integer _tmpInterval;
            if (_stmt.isNull(_columnIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              final int _tmp;
              _tmp = (int) (_stmt.getLong(_columnIndexOfInterval));
              _tmpInterval = _tmp;
            }
            _result.setInterval(_tmpInterval);
            final Long _tmpStartTime;
            if (_stmt.isNull(_columnIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime);
            }
            _result.setStartTime(_tmpStartTime);
            final Integer _tmpType;
            if (_stmt.isNull(_columnIndexOfType)) {
              _tmpType = null;
            } else {
              final int _tmp_1;
              _tmp_1 = (int) (_stmt.getLong(_columnIndexOfType));
              _tmpType = _tmp_1;
            }
            _result.setType(_tmpType);
          } else {
            // An empty match returns null, unlike loadPopups, which returns an empty list.
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable _t) throws T {
        // The generic cast is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type exists only so the caller can
        // write a throw statement.
        throw (T) _t;
    }
}
