/*
 * Lists one pet's weight records or BCS records whose time falls in a closed range, newest first,
 * with variant choosing the table. Each branch binds the pet id and both ends of the range,
 * resolves the needed columns by name, and copies each row into a new entity. The entities go into
 * an ArrayList that is returned. The statement is closed in finally on every path.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.BCSRecordEntity;
import com.garlador.client.db.entity.WeightRecordEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class RecordListQuery implements Function1 {
    // 0 reads weight records, anything else reads BCS records
    public final int variant;
    /**
     * petId is a primitive here, so unlike the moment queries this query cannot bind NULL for it.
     */
    public final long $petId;
    public final long $startTime;
    public final long $endTime;

    public RecordListQuery(long petId, long startTime, long endTime, int variant) {
        this.variant = variant;
        this.$petId = petId;
        this.$startTime = startTime;
        this.$endTime = endTime;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.variant) {
            case 0:
                long petId = this.$petId;
                long startTime = this.$startTime;
                long endTime = this.$endTime;
                // Both ends are inclusive: startTime 1000 and endTime 2000 keep rows timed exactly
                // 1000 or 2000. If startTime is greater than endTime, no row can match and the
                // list is empty.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM WeightRecords WHERE petId =? AND time >= ? AND time <= ? ORDER BY time DESC");
                try {
                    statement.bindLong(1, petId);
                    statement.bindLong(2, startTime);
                    statement.bindLong(3, endTime);
                    // Only four columns are mapped; a missing one throws here before any row is
                    // read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "time");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    ArrayList arrayList = new ArrayList();
                    // Rows arrive already ordered by time descending, so insertion order is the
                    // final order of the list.
                    while (statement.step()) {
                        WeightRecordEntity weightRecordEntity = new WeightRecordEntity();
                        weightRecordEntity.setId(statement.getLong(columnIndexOrThrow));
                        weightRecordEntity.setTime(statement.getLong(columnIndexOrThrow2));
                        // weight is read as a double and narrowed to float, and it is not
                        // null-checked, unlike in the BCS branch.
                        weightRecordEntity.setWeight((float) statement.getDouble(columnIndexOrThrow3));
                        weightRecordEntity.setPetId(statement.getLong(columnIndexOrThrow4));
                        arrayList.add(weightRecordEntity);
                    }
                    return arrayList;
                } finally {
                    // This runs after the list is fully built, so the returned list is complete
                    // before the statement is released.
                    statement.close();
                }
            default:
                long petId2 = this.$petId;
                long startTime2 = this.$startTime;
                long endTime2 = this.$endTime;
                // Same range and ordering rules as the weight query, but on the BCSRecords table
                // with five mapped columns.
                SQLiteStatement statement2 = ((SQLiteConnection) connection).prepare("SELECT * FROM BCSRecords WHERE petId =? AND time >= ? AND time <= ? ORDER BY time DESC");
                try {
                    statement2.bindLong(1, petId2);
                    statement2.bindLong(2, startTime2);
                    statement2.bindLong(3, endTime2);
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "petId");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "time");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "result");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "weight");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        BCSRecordEntity bcsRecordEntity = new BCSRecordEntity();
                        bcsRecordEntity.setId(statement2.getLong(columnIndexOrThrow5));
                        bcsRecordEntity.setPetId(statement2.getLong(columnIndexOrThrow6));
                        bcsRecordEntity.setTime(statement2.getLong(columnIndexOrThrow7));
                        // result and weight may be NULL and then become Java null. Otherwise
                        // weight becomes a boxed Float narrowed from the stored double.
                        bcsRecordEntity.setResult(statement2.isNull(columnIndexOrThrow8) ? null : statement2.getText(columnIndexOrThrow8));
                        bcsRecordEntity.setWeight(statement2.isNull(columnIndexOrThrow9) ? null : Float.valueOf((float) statement2.getDouble(columnIndexOrThrow9)));
                        arrayList2.add(bcsRecordEntity);
                    }
                    return arrayList2;
                } finally {
                    statement2.close();
                }
        }
    }
}
