/*
 * Runs one of three fixed SQL statements against the Posts table, using a connection passed to
 * invoke. The mode set at construction picks the statement, and id and value supply its two
 * parameters. Each prepared statement is closed in a finally block, even when binding, column
 * lookup or stepping throws. The result is null for the comment-count update, a list of PostEntity
 * for the page query, or the changed-row count for the follow-status update.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PostQuery implements Function1 {
    // 0: add to a post's comment count, 1: page of posts from a post on, else: update follow status of a member
    public final int mode;
    /**
     * A postId in modes 0 and 1, and a memberId in every other mode.
     */
    public final long id;
    /**
     * The comment-count delta in mode 0, the row limit in mode 1, and the statusFollowed value in
     * every other mode.
     */
    public final int value;

    /**
     * Always builds the page query (mode 1), with value as the limit and id as the starting post.
     */
    public PostQuery(int value, long id) {
        mode = 1;
        this.id = id;
        this.value = value;
    }

    public PostQuery(long id, int value, int mode) {
        this.mode = mode;
        this.value = value;
        this.id = id;
    }

    /**
     * Obj must be an androidx SQLiteConnection; any other type throws ClassCastException before
     * any SQL runs.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                int delta = value;
                long postId = id;
                SQLiteStatement statement = ((SQLiteConnection) obj)
                        .prepare("UPDATE Posts set commentCount = commentCount + ? WHERE postId = ?");
                try {
                    // A negative delta lowers the count. For example, -1 on a count of 5 gives 4.
                    statement.bindLong(1, (long) delta);
                    statement.bindLong(2, postId);
                    // One step is enough for an UPDATE; no rows come back, so null is returned.
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 1: {
                long postId = id;
                int limit = value;
                // Returns posts whose sort is at least the given post's sort, in ascending sort
                // order, with ties broken by newest postId first. If the postId does not exist,
                // the subquery yields NULL, the comparison is never true and the list is empty.
                SQLiteStatement statement = ((SQLiteConnection) obj)
                        .prepare("SELECT * FROM Posts WHERE sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?");
                ArrayList<PostEntity> arrayList;
                try {
                    statement.bindLong(1, postId);
                    // In SQLite a negative LIMIT means no upper bound, so -1 returns every
                    // matching row.
                    statement.bindLong(2, (long) limit);
                    // Column positions are looked up once, before the loop. A column missing from
                    // the result throws here, before any rows are read.
                    int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "postId");
                    int columnIndexOrThrow1 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                    int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "memberId");
                    int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickName");
                    int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "profileUrl");
                    int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "likedCount");
                    int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "liked");
                    int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                    int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageWidth");
                    int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageHeight");
                    int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "commentCount");
                    int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timePost");
                    int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatarFrameUrl");
                    int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "level");
                    int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelName");
                    int columnIndexOrThrow15 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "levelIcon");
                    int columnIndexOrThrow16 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int columnIndexOrThrow17 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                    int columnIndexOrThrow18 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "enableKol");
                    int columnIndexOrThrow19 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vipLevel");
                    int columnIndexOrThrow20 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                    int columnIndexOrThrow21 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "statusFollowed");
                    arrayList = new ArrayList<>();
                    // Each step moves to the next row until none remain. With no matching rows,
                    // the list stays empty rather than null.
                    while (statement.step()) {
                        PostEntity postEntity = new PostEntity();
                        postEntity.setPostId(statement.isNull(columnIndexOrThrow) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow)));
                        postEntity.setUrl(statement.isNull(columnIndexOrThrow1) ? null : statement.getText(columnIndexOrThrow1));
                        postEntity.setMemberId(statement.isNull(columnIndexOrThrow2) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow2)));
                        postEntity.setNickName(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3));
                        postEntity.setProfileUrl(statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4));
                        // LikedCount, liked, sort and type are read without a null check, unlike
                        // the nullable columns around them.
                        postEntity.setLikedCount((int) statement.getLong(columnIndexOrThrow5));
                        // Any nonzero stored value, such as 1 or 2, becomes true.
                        postEntity.setLiked(((int) statement.getLong(columnIndexOrThrow6)) != 0);
                        postEntity.setSort((int) statement.getLong(columnIndexOrThrow7));
                        postEntity.setImageWidth(statement.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow8)));
                        postEntity.setImageHeight(statement.isNull(columnIndexOrThrow9) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow9)));
                        postEntity.setCommentCount(statement.isNull(columnIndexOrThrow10) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow10)));
                        postEntity.setTimePost(statement.isNull(columnIndexOrThrow11) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow11)));
                        postEntity.setAvatarFrameUrl(statement.isNull(columnIndexOrThrow12) ? null : statement.getText(columnIndexOrThrow12));
                        postEntity.setLevel(statement.isNull(columnIndexOrThrow13) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow13)));
                        postEntity.setLevelName(statement.isNull(columnIndexOrThrow14) ? null : statement.getText(columnIndexOrThrow14));
                        postEntity.setLevelIcon(statement.isNull(columnIndexOrThrow15) ? null : statement.getText(columnIndexOrThrow15));
                        postEntity.setContent(statement.isNull(columnIndexOrThrow16) ? null : statement.getText(columnIndexOrThrow16));
                        postEntity.setAddress(statement.isNull(columnIndexOrThrow17) ? null : statement.getText(columnIndexOrThrow17));
                        Integer enableKol = statement.isNull(columnIndexOrThrow18) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow18));
                        // A NULL column stays null. Otherwise 0 becomes false and any other number
                        // becomes true.
                        postEntity.setEnableKol(enableKol == null ? null : Boolean.valueOf(enableKol.intValue() != 0));
                        postEntity.setVipLevel(statement.isNull(columnIndexOrThrow19) ? null : Integer.valueOf((int) statement.getLong(columnIndexOrThrow19)));
                        postEntity.setType((int) statement.getLong(columnIndexOrThrow20));
                        Integer statusFollowed = null;
                        if (!statement.isNull(columnIndexOrThrow21)) {
                            statusFollowed = Integer.valueOf((int) statement.getLong(columnIndexOrThrow21));
                        }
                        postEntity.setStatusFollowed(statusFollowed);
                        arrayList.add(postEntity);
                    }
                } finally {
                    statement.close();
                }
                return arrayList;
            }
            // Every mode other than 0 and 1 runs here, so a mode of 2 or -1 also updates the
            // follow status of all posts by memberId.
            default: {
                int status = value;
                long memberId = id;
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare("UPDATE Posts SET statusFollowed = ? WHERE memberId =?");
                try {
                    statement.bindLong(1, (long) status);
                    statement.bindLong(2, memberId);
                    statement.step();
                    // The count is read through the same connection right after the step and
                    // before the statement closes, so it reflects this UPDATE.
                    return SQLiteConnectionUtil.getTotalChangedRows(connection);
                } finally {
                    statement.close();
                }
            }
        }
    }
}
