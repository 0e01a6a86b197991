/*
 * Reads one page of a single pet's MomentDetail rows relative to an anchor (timeImage,
 * communityId), either after it or at and before it as chosen by variant, and returns them as
 * MomentDetail objects sorted newest first. Both branches bind the same seven values in the same
 * positions and differ only in the WHERE comparison. Each row is copied by column name into a new
 * object. The prepared statement is closed in a finally block whether binding, stepping or reading
 * succeeds or throws.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MomentPageQuery implements Function1 {
    // 0 pages towards newer moments, anything else towards older ones
    public final int variant;
    public final Long $petId;
    public final long $timeImage;
    public final long $communityId;
    public final int $pageIndex;
    /**
     * pageIndex is zero-based: page 0 gives offset 0.
     */
    public final int $pageSize;

    public MomentPageQuery(Long petId, long timeImage, long communityId, int pageIndex, int pageSize, int variant) {
        this.variant = variant;
        this.$petId = petId;
        this.$timeImage = timeImage;
        this.$communityId = communityId;
        this.$pageIndex = pageIndex;
        this.$pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object connection) {
        // Any value other than 0, including negatives, takes the default branch.
        switch (this.variant) {
            case 0:
                long timeImage = this.$timeImage;
                long communityId = this.$communityId;
                int pageIndex = this.$pageIndex;
                int pageSize = this.$pageSize;
                // Only rows after the anchor qualify, and the anchor row itself is excluded
                // because at an equal timeImage the communityId must be strictly greater. LIMIT (a
                // * b), c is SQLite's offset-and-count form, so pageIndex 2 with pageSize 20 skips
                // 40 rows and returns at most 20. Because the sort is descending, page 0 holds the
                // newest matching rows, the ones farthest from the anchor.
                SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM MomentDetail WHERE petId =? AND (timeImage >? OR (timeImage =? AND communityId >?)) ORDER BY timeImage DESC, communityId DESC LIMIT (? * ?), ?");
                Long petId = this.$petId;
                try {
                    // A null petId binds SQL NULL, which equals nothing, so the page comes back
                    // empty.
                    if (petId != null) {
                        statement.bindLong(1, petId.longValue());
                    } else {
                        statement.bindNull(1);
                    }
                    statement.bindLong(2, timeImage);
                    statement.bindLong(3, timeImage);
                    statement.bindLong(4, communityId);
                    // pageSize is bound twice: position 6 is multiplied by pageIndex to form the
                    // offset, and position 7 is the row count.
                    statement.bindLong(5, pageIndex);
                    statement.bindLong(6, pageSize);
                    statement.bindLong(7, pageSize);
                    // Columns are located by name; a missing column throws here before any row is
                    // read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "communityId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeImage");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeUpload");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
                    ArrayList arrayList = new ArrayList();
                    // step() advances one row at a time and returns false after the last one, so
                    // an empty result gives an empty list, not null.
                    while (statement.step()) {
                        MomentEntity momentEntity = new MomentDetail();
                        momentEntity.setPetId(statement.getLong(columnIndexOrThrow));
                        momentEntity.setCommunityId(statement.getLong(columnIndexOrThrow2));
                        momentEntity.setTimeImage(statement.getLong(columnIndexOrThrow3));
                        momentEntity.setTimeUpload(statement.getLong(columnIndexOrThrow4));
                        momentEntity.setImage(statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5));
                        momentEntity.setAddMemberId(statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6)));
                        arrayList.add(momentEntity);
                    }
                    return arrayList;
                } finally {
                    statement.close();
                }
            default:
                long timeImage2 = this.$timeImage;
                long communityId2 = this.$communityId;
                int pageIndex2 = this.$pageIndex;
                int pageSize2 = this.$pageSize;
                // Rows at or before the anchor qualify, and communityId <= keeps the anchor row
                // itself. Example: anchor (100, 7), pageIndex 0, pageSize 3 over rows (100,7),
                // (100,3), (90,12), (80,1) returns the first three in that order.
                SQLiteStatement statement2 = ((SQLiteConnection) connection).prepare("SELECT * FROM MomentDetail WHERE petId =? AND (timeImage <? OR (timeImage =? AND communityId <=?)) ORDER BY timeImage DESC, communityId DESC LIMIT (? * ?), ?");
                Long petId2 = this.$petId;
                try {
                    if (petId2 != null) {
                        statement2.bindLong(1, petId2.longValue());
                    } else {
                        statement2.bindNull(1);
                    }
                    statement2.bindLong(2, timeImage2);
                    statement2.bindLong(3, timeImage2);
                    statement2.bindLong(4, communityId2);
                    statement2.bindLong(5, pageIndex2);
                    statement2.bindLong(6, pageSize2);
                    statement2.bindLong(7, pageSize2);
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "petId");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "communityId");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "timeImage");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "timeUpload");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "image");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "addMemberId");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        MomentEntity momentDetail = new MomentDetail();
                        momentDetail.setPetId(statement2.getLong(columnIndexOrThrow7));
                        momentDetail.setCommunityId(statement2.getLong(columnIndexOrThrow8));
                        momentDetail.setTimeImage(statement2.getLong(columnIndexOrThrow9));
                        momentDetail.setTimeUpload(statement2.getLong(columnIndexOrThrow10));
                        // image and addMemberId may be NULL and map to Java null; the other
                        // columns are read as plain longs.
                        momentDetail.setImage(statement2.isNull(columnIndexOrThrow11) ? null : statement2.getText(columnIndexOrThrow11));
                        momentDetail.setAddMemberId(statement2.isNull(columnIndexOrThrow12) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow12)));
                        arrayList2.add(momentDetail);
                    }
                    return arrayList2;
                } finally {
                    // This close runs on every exit from the branch, including the return above.
                    statement2.close();
                }
        }
    }
}
