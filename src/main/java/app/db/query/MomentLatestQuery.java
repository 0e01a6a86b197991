/*
 * Runs one keyset-paged read of the MomentDetail table for a single pet against an open SQLite
 * connection, returning up to limit rows as MomentDetail objects, newest first. The four values
 * fixed at construction are bound to five placeholders, with timeImage bound twice. Each result
 * row is copied field by field into a fresh object.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MomentLatestQuery implements Function1 {
    public final Long $petId;
    public final long $timeImage;
    public final long $communityId;
    public final int $limit;

    public MomentLatestQuery(Long petId, long timeImage, long communityId, int limit) {
        this.$petId = petId;
        this.$timeImage = timeImage;
        this.$communityId = communityId;
        this.$limit = limit;
    }

    @Override
    public final Object invoke(Object connection) {
        long timeImage = this.$timeImage;
        long communityId = this.$communityId;
        int limit = this.$limit;
        // Rows older than the anchor pass, and so do rows with the same timeImage and a
        // communityId at or below the anchor's, so the anchor row itself is included. Example:
        // anchor timeImage 100, communityId 7 keeps (100,7), (100,3) and (90,12) but drops
        // (100,8).
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("SELECT * FROM MomentDetail WHERE petId =? AND (timeImage <? OR (timeImage =? AND communityId <=?)) ORDER BY timeImage DESC, communityId DESC LIMIT ?");
        Long petId = this.$petId;
        try {
            // A null petId binds SQL NULL, and petId = NULL matches no row, so the result is an
            // empty list.
            if (petId != null) {
                statement.bindLong(1, petId.longValue());
            } else {
                statement.bindNull(1);
            }
            statement.bindLong(2, timeImage);
            statement.bindLong(3, timeImage);
            statement.bindLong(4, communityId);
            statement.bindLong(5, limit);
            // Column positions are resolved by name, so the column order of SELECT * does not
            // matter. A missing column makes this throw before any row is read.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "petId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "communityId");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeImage");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeUpload");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addMemberId");
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                MomentEntity momentDetail = new MomentDetail();
                momentDetail.setPetId(statement.getLong(columnIndexOrThrow));
                momentDetail.setCommunityId(statement.getLong(columnIndexOrThrow2));
                momentDetail.setTimeImage(statement.getLong(columnIndexOrThrow3));
                momentDetail.setTimeUpload(statement.getLong(columnIndexOrThrow4));
                // Only image and addMemberId are null-checked; the other four columns are read as
                // plain longs.
                momentDetail.setImage(statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5));
                momentDetail.setAddMemberId(statement.isNull(columnIndexOrThrow6) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow6)));
                arrayList.add(momentDetail);
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
