/*
 * Reads one page of Posts rows relative to a pivot post and maps each row into a PostEntity,
 * packaged as a Function1 that takes the SQLiteConnection to run on. The four constructor values
 * fix the query: mode picks the direction, cursorPostId supplies the pivot sort value, and
 * pageIndex with pageSize set the offset and the row count. Each invoke prepares a fresh
 * statement, binds the values, resolves column positions by name, steps through every row building
 * entities, and closes the statement before returning the list. Both branches map the same
 * twenty-two columns with the same null rules.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PostPageQuery implements Function1 {
    /**
     * postId of the pivot post; only its sort value is used, and because both queries compare with
     * a strict < or >, neither the pivot row nor any row sharing its sort value is ever returned.
     */
    public final long $cursorPostId;
    public final int $mode;
    /**
     * Zero-based page number: it is multiplied by pageSize to form the row offset, so index 0
     * starts right next to the pivot.
     */
    public final int $pageIndex;
    /**
     * Rows per page, bound twice per query, once as the offset multiplier and once as the row
     * count; a value of 0 gives LIMIT 0 and so an empty list.
     */
    public final int $pageSize;

    /**
     * Arguments arrive as pageIndex, pageSize, mode, cursorPostId, which is not the declared field
     * order; swapping the two ints at a call site compiles and keeps the same offset, since the
     * product is unchanged, but changes the row count.
     */
    public PostPageQuery(int pageIndex, int pageSize, int mode, long cursorPostId) {
        this.$mode = mode;
        this.$cursorPostId = cursorPostId;
        this.$pageIndex = pageIndex;
        this.$pageSize = pageSize;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Mode 0 reads the page before the pivot; any other value, including negatives, reads the
        // page after it.
        switch (this.$mode) {
            case 0:
                // Page of posts sorted before the cursor post, returned in ascending sort order
                SQLiteConnection _connection2 = (SQLiteConnection) _connection;
                int pageIndex = this.$pageIndex;
                int pageSize = this.$pageSize;
                // SQLite reads LIMIT x, y as an offset of x followed by at most y rows. The inner
                // select walks downward from the pivot, nearest sort first, skipping
                // pageIndex*pageSize rows, and the outer select reverses exactly that ordering,
                // postId tie-break included. Example: pivot sort 100, pageIndex 1, pageSize 2,
                // lower sorts 99, 98, 97, 96, 95: the inner select skips 99 and 98 and keeps 97
                // and 96, so the result is 96, 97. If the pivot postId is absent, the subquery is
                // NULL, the comparison is never true and the list is empty.
                SQLiteStatement statement = _connection2.prepare("SELECT * FROM (SELECT * FROM Posts WHERE sort < (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort DESC, postId ASC LIMIT (? * ?), ?) ORDER BY sort ASC, postId DESC");
                try {
                    // Bind positions follow the placeholders from left to right: pivot postId,
                    // offset factor, offset factor, row count; the ints widen to long with no
                    // loss.
                    statement.bindLong(1, this.$cursorPostId);
                    statement.bindLong(2, pageIndex);
                    long pageSizeLong = (long) pageSize;
                    statement.bindLong(3, pageSizeLong);
                    statement.bindLong(4, pageSizeLong);
                    // Positions are resolved once by name before stepping, so the mapping does not
                    // depend on the column order of SELECT *; a missing column throws here, before
                    // any row is read, and the finally block still closes the statement.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likedCount");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liked");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageWidth");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageHeight");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentCount");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timePost");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int columnIndexOrThrow22 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusFollowed");
                    ArrayList arrayList = new ArrayList();
                    while (statement.step()) {
                        PostEntity postEntity = new PostEntity();
                        // Nullable columns check isNull first, so SQL NULL becomes a Java null
                        // rather than a default value; text columns use getText, and numeric ones
                        // are boxed through Long.valueOf or Integer.valueOf.
                        postEntity.setPostId(statement.isNull(columnIndexOrThrow) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow)));
                        postEntity.setUrl(statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2));
                        Long l = statement.isNull(columnIndexOrThrow3) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow3));
                        postEntity.setMemberId(l);
                        postEntity.setNickName(statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4));
                        postEntity.setProfileUrl(statement.isNull(columnIndexOrThrow5) ? null : statement.getText(columnIndexOrThrow5));
                        // likedCount, liked, sort and type are read without an isNull check, so
                        // the entity receives them as plain primitive values.
                        postEntity.setLikedCount((int) statement.getLong(columnIndexOrThrow6));
                        // Any nonzero value counts as liked: 1 and 2 both give true. Because the
                        // int cast comes before the comparison, a stored 4294967296 truncates to 0
                        // and reads as false.
                        postEntity.setLiked(((int) statement.getLong(columnIndexOrThrow7)) != 0);
                        // Narrowing casts keep only the low 32 bits, so a stored value above
                        // Integer.MAX_VALUE wraps; 2147483648 becomes -2147483648, here and in
                        // every other (int) read.
                        postEntity.setSort((int) statement.getLong(columnIndexOrThrow8));
                        postEntity.setImageWidth(statement.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow9)));
                        postEntity.setImageHeight(statement.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow10)));
                        postEntity.setCommentCount(statement.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow11)));
                        postEntity.setTimePost(statement.isNull(columnIndexOrThrow12) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow12)));
                        postEntity.setAvatarFrameUrl(statement.isNull(columnIndexOrThrow13) ? null : statement.getText(columnIndexOrThrow13));
                        postEntity.setLevel(statement.isNull(columnIndexOrThrow14) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow14)));
                        postEntity.setLevelName(statement.isNull(columnIndexOrThrow15) ? null : statement.getText(columnIndexOrThrow15));
                        postEntity.setLevelIcon(statement.isNull(columnIndexOrThrow16) ? null : statement.getText(columnIndexOrThrow16));
                        postEntity.setContent(statement.isNull(columnIndexOrThrow17) ? null : statement.getText(columnIndexOrThrow17));
                        postEntity.setAddress(statement.isNull(columnIndexOrThrow18) ? null : statement.getText(columnIndexOrThrow18));
                        Integer enableKol = statement.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow19));
                        // enableKol stays three-valued: NULL maps to null, 0 to false and any
                        // other number to true.
                        postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                        postEntity.setVipLevel(statement.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow20)));
                        postEntity.setType((int) statement.getLong(columnIndexOrThrow21));
                        postEntity.setStatusFollowed(statement.isNull(columnIndexOrThrow22) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow22)));
                        // Each entity is appended in step order, so the list keeps the query's
                        // ordering.
                        arrayList.add(postEntity);
                    }
                    // Rows come back in the outer query's order; no rows yields an empty list,
                    // never null.
                    return arrayList;
                } finally {
                    // Runs on every exit, the normal return included, so the prepared statement is
                    // released even when a mapping step throws.
                    statement.close();
                }
            default:
                // Page of posts sorted after the cursor post
                SQLiteConnection _connection3 = (SQLiteConnection) _connection;
                int pageIndex2 = this.$pageIndex;
                int pageSize2 = this.$pageSize;
                // One level is enough here because ascending sort already puts the rows nearest
                // above the pivot first, with ties on sort broken by the higher postId first.
                // Example: pivot sort 100, pageIndex 0, pageSize 3, higher sorts 101, 102, 103,
                // 104: the result is 101, 102, 103.
                SQLiteStatement statement2 = _connection3.prepare("SELECT * FROM Posts WHERE sort > (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT (? * ?), ?");
                try {
                    // Same four bindings, with the same meanings, as in the earlier branch.
                    statement2.bindLong(1, this.$cursorPostId);
                    statement2.bindLong(2, pageIndex2);
                    long pageSizeLong2 = (long) pageSize2;
                    statement2.bindLong(3, pageSizeLong2);
                    statement2.bindLong(4, pageSizeLong2);
                    int columnIndexOrThrow23 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "postId");
                    int columnIndexOrThrow24 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "url");
                    int columnIndexOrThrow25 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "memberId");
                    int columnIndexOrThrow26 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "nickName");
                    int columnIndexOrThrow27 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "profileUrl");
                    int columnIndexOrThrow28 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "likedCount");
                    int columnIndexOrThrow29 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "liked");
                    int columnIndexOrThrow30 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "sort");
                    int columnIndexOrThrow31 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "imageWidth");
                    int columnIndexOrThrow32 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "imageHeight");
                    int columnIndexOrThrow33 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "commentCount");
                    int columnIndexOrThrow34 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "timePost");
                    int columnIndexOrThrow35 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "avatarFrameUrl");
                    int columnIndexOrThrow36 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "level");
                    int columnIndexOrThrow37 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "levelName");
                    int columnIndexOrThrow38 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "levelIcon");
                    int columnIndexOrThrow39 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "content");
                    int columnIndexOrThrow40 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "address");
                    int columnIndexOrThrow41 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "enableKol");
                    int columnIndexOrThrow42 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "vipLevel");
                    int columnIndexOrThrow43 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "type");
                    int columnIndexOrThrow44 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "statusFollowed");
                    ArrayList arrayList2 = new ArrayList();
                    while (statement2.step()) {
                        PostEntity postEntity2 = new PostEntity();
                        // Declared inside the loop, so each row starts from null; it changes only
                        // when statusFollowed is non-NULL.
                        Integer num = null;
                        postEntity2.setPostId(statement2.isNull(columnIndexOrThrow23) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow23)));
                        postEntity2.setUrl(statement2.isNull(columnIndexOrThrow24) ? null : statement2.getText(columnIndexOrThrow24));
                        Long l2 = statement2.isNull(columnIndexOrThrow25) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow25));
                        postEntity2.setMemberId(l2);
                        postEntity2.setNickName(statement2.isNull(columnIndexOrThrow26) ? null : statement2.getText(columnIndexOrThrow26));
                        postEntity2.setProfileUrl(statement2.isNull(columnIndexOrThrow27) ? null : statement2.getText(columnIndexOrThrow27));
                        postEntity2.setLikedCount((int) statement2.getLong(columnIndexOrThrow28));
                        postEntity2.setLiked(((int) statement2.getLong(columnIndexOrThrow29)) != 0);
                        postEntity2.setSort((int) statement2.getLong(columnIndexOrThrow30));
                        postEntity2.setImageWidth(statement2.isNull(columnIndexOrThrow31) ? null : Integer.valueOf((int) statement2.getLong(columnIndexOrThrow31)));
                        postEntity2.setImageHeight(statement2.isNull(columnIndexOrThrow32) ? null : Integer.valueOf((int) statement2.getLong(columnIndexOrThrow32)));
                        postEntity2.setCommentCount(statement2.isNull(columnIndexOrThrow33) ? null : Integer.valueOf((int) statement2.getLong(columnIndexOrThrow33)));
                        postEntity2.setTimePost(statement2.isNull(columnIndexOrThrow34) ? null : Long.valueOf(statement2.getLong(columnIndexOrThrow34)));
                        postEntity2.setAvatarFrameUrl(statement2.isNull(columnIndexOrThrow35) ? null : statement2.getText(columnIndexOrThrow35));
                        postEntity2.setLevel(statement2.isNull(columnIndexOrThrow36) ? null : Integer.valueOf((int) statement2.getLong(columnIndexOrThrow36)));
                        postEntity2.setLevelName(statement2.isNull(columnIndexOrThrow37) ? null : statement2.getText(columnIndexOrThrow37));
                        postEntity2.setLevelIcon(statement2.isNull(columnIndexOrThrow38) ? null : statement2.getText(columnIndexOrThrow38));
                        postEntity2.setContent(statement2.isNull(columnIndexOrThrow39) ? null : statement2.getText(columnIndexOrThrow39));
                        postEntity2.setAddress(statement2.isNull(columnIndexOrThrow40) ? null : statement2.getText(columnIndexOrThrow40));
                        Integer enableKol2 = statement2.isNull(columnIndexOrThrow41) ? null : Integer.valueOf((int) statement2.getLong(columnIndexOrThrow41));
                        postEntity2.setEnableKol(enableKol2 == null ? null : Boolean.valueOf(enableKol2.intValue() != 0));
                        postEntity2.setVipLevel(statement2.isNull(columnIndexOrThrow42) ? null : Integer.valueOf((int) statement2.getLong(columnIndexOrThrow42)));
                        postEntity2.setType((int) statement2.getLong(columnIndexOrThrow43));
                        if (!statement2.isNull(columnIndexOrThrow44)) {
                            num = Integer.valueOf((int) statement2.getLong(columnIndexOrThrow44));
                        }
                        postEntity2.setStatusFollowed(num);
                        arrayList2.add(postEntity2);
                    }
                    // Empty when no post sorts above the pivot or when the pivot postId is not
                    // found.
                    return arrayList2;
                } finally {
                    // Closes the statement whether the loop finishes or throws.
                    statement2.close();
                }
        }
    }
}
