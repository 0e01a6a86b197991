/*
 * Provides two Function1 blocks that run on a SQLiteConnection, picked by kind: one updates a
 * family member's pet list stored as JSON, the other counts MomentDetail rows up to a keyset
 * position. Each prepared statement is closed in finally, and any throwable is rethrown unchanged.
 */
package app.db.query;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;

import kotlin.jvm.functions.Function1;
import app.dateformat.GsonHelper;

import java.util.List;

public final class PetCountQuery implements Function1 {
    public final int kind;
    public final Object arg;
    public final long firstId;
    public final long secondId;

    public PetCountQuery(Object value, long firstId, long secondId, int kind) {
        this.kind = kind;
        this.arg = value;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    long j = this.firstId;
                    long j2 = this.secondId;
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    SQLiteStatement stmt = conn.prepare("UPDATE familymembers SET petIds = ? WHERE familyId = ? AND memberId = ?");
                    List value = (List) this.arg;
                    try {
                        String json;
                        // A null list is stored as SQL NULL rather than as JSON text; any other
                        // list is serialized with the shared Gson instance.
                        if (value == null) {
                            json = null;
                        } else {
                            json = GsonHelper.gson.toJson(value);
                        }
                        if (json == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindText(1, json);
                        }
                        stmt.bindLong(2, j);
                        stmt.bindLong(3, j2);
                        stmt.step();
                        // Returns the changed-row count from SQLiteConnectionUtil, so 0 means no
                        // row matched the family and member ids.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(conn));
                    } finally {
                        stmt.close();
                    }
                }
                default: {
                    long j3 = this.firstId;
                    long j4 = this.secondId;
                    SQLiteConnection conn = (SQLiteConnection) obj;
                    SQLiteStatement stmt = conn.prepare("SELECT COUNT(*) FROM MomentDetail WHERE petId =? AND (timeImage >? OR (timeImage =? AND communityId >=?)) ORDER BY timeImage DESC, communityId DESC");
                    Long value = (Long) this.arg;
                    try {
                        // A null pet id binds SQL NULL, and petId = NULL is never true in SQL, so
                        // the count is then 0.
                        if (value == null) {
                            stmt.bindNull(1);
                        } else {
                            stmt.bindLong(1, value);
                        }
                        // firstId is bound to both timeImage parameters and secondId to
                        // communityId, so the result is the 1-based position of row (firstId,
                        // secondId) in the descending order. For example, rows (300,1), (200,9),
                        // (200,4), (100,2) with position (200,4) match three rows and return 3.
                        stmt.bindLong(2, j3);
                        stmt.bindLong(3, j3);
                        stmt.bindLong(4, j4);
                        return Integer.valueOf(stmt.step() ? (int) stmt.getLong(0) : 0);
                    } finally {
                        stmt.close();
                    }
                }
            }
        } catch (Throwable th) {
            // rethrow is declared to throw T, which lets checked exceptions leave invoke without
            // wrapping; the outer throw is only there for the compiler.
            throw rethrow(th);
        }
    }
}
