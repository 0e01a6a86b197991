/*
 * Runs one of three database operations on the SQLiteConnection passed to invoke. Two are paged
 * reads that map every Posts column into PostEntity objects and return them as an ArrayList. The
 * third updates statusFollowed in PostFollowed and returns the changed row count as an Integer.
 * All inputs are fixed in four final fields at construction and mode alone picks the branch, so an
 * instance always repeats the same operation. Both reads page forward from an anchor post's sort
 * value, and each branch prepares its own statement and closes it in a finally block.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * 帖子查询/更新动作：mode 0 按成员查询帖子，mode 1 按宠物标签查询帖子，其余模式更新关注状态。
 */
public final class PostQueryAction implements Function1 {
    /**
     * Tested in invoke as 0 first, then as anything other than 1, so 2, negatives or any other
     * value given to the four-argument constructor also run the update.
     */
    public final int mode;
    /**
     * Bound as the first parameter in the reads (memberId for mode 0, petId for mode 1) and as
     * memberId, the second parameter, in the update.
     */
    public final long key;
    /**
     * In the reads, the post whose sort value sets the lower bound of the page; in the update,
     * bound as the owner column.
     */
    public final long anchorId;
    /**
     * Bound to LIMIT in the reads, so it caps how many PostEntity objects come back.
     */
    public final int limit;

    /**
     * Arguments arrive as limit then mode, the reverse of the field order, and both are int, so
     * swapping them at a call site still compiles.
     */
    public PostQueryAction(int limit, int mode, long key, long anchorId) {
        this.mode = mode;
        this.key = key;
        this.anchorId = anchorId;
        this.limit = limit;
    }

    // 更新模式：limit 字段保存要写入的关注状态
    public PostQueryAction(int limit, long key, long anchorId) {
        // 2 is neither 0 nor 1, so instances built here always take the update branch in invoke.
        this.mode = 2;
        this.limit = limit;
        this.key = key;
        this.anchorId = anchorId;
    }

    @Override
    public final Object invoke(Object _connection) {
        // Branch order matters: 0 runs the member read, any value other than 1 runs the update,
        // and only 1 falls through to the pet-tag read at the end.
        int currentMode = this.mode;
        if (currentMode == 0) {
            long memberId = this.key;
            final long postId = this.anchorId;
            final int count = this.limit;
            // Keyset paging: this member's posts whose sort is at least the anchor's, with the
            // anchor itself included when it belongs to the member. For example, with anchor sort
            // 5, rows sorted 3, 5, 5, 7 and limit 2, the two sort-5 rows come back with the higher
            // postId first. If no post has the anchor postId, the subquery is NULL, the comparison
            // never holds and the list is empty.
            String _sql = "SELECT * FROM Posts WHERE memberId =? AND sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?";
            final SQLiteConnection connection = (SQLiteConnection) _connection;
            // The finally block closes this statement even when binding, a column lookup or a step
            // throws.
            final SQLiteStatement _stmt = connection.prepare(_sql);
            try {
                _stmt.bindLong(1, memberId);
                _stmt.bindLong(2, postId);
                _stmt.bindLong(3, count);
                // Positions are resolved by name once, before the loop; getColumnIndexOrThrow
                // throws if the result set lacks any listed column.
                int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
                int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
                int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
                int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
                int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
                int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
                int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
                int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
                int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
                int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
                int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
                int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
                int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
                ArrayList arrayList = new ArrayList();
                // Each step moves to the next row and returns false after the last, so an empty
                // result yields an empty list rather than null.
                while (_stmt.step()) {
                    PostEntity _item = new PostEntity();
                    _item.setPostId(_stmt.isNull(_cursorIndexOfPostId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPostId)));
                    _item.setUrl(_stmt.isNull(_cursorIndexOfUrl) ? null : _stmt.getText(_cursorIndexOfUrl));
                    _item.setMemberId(_stmt.isNull(_cursorIndexOfMemberId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfMemberId)));
                    _item.setNickName(_stmt.isNull(_cursorIndexOfNickName) ? null : _stmt.getText(_cursorIndexOfNickName));
                    _item.setProfileUrl(_stmt.isNull(_cursorIndexOfProfileUrl) ? null : _stmt.getText(_cursorIndexOfProfileUrl));
                    // likedCount, liked, sort and type skip the null check, so SQLite reads a NULL
                    // there as 0. The remaining numeric columns keep NULL as null through boxed
                    // types.
                    _item.setLikedCount((int) _stmt.getLong(_cursorIndexOfLikedCount));
                    // Any non-zero value, such as 2 or -1, counts as liked.
                    _item.setLiked(((int) _stmt.getLong(_cursorIndexOfLiked)) != 0);
                    // The int cast keeps only the low 32 bits of the stored long, so 4294967297
                    // becomes 1.
                    _item.setSort((int) _stmt.getLong(_cursorIndexOfSort));
                    _item.setImageWidth(_stmt.isNull(_cursorIndexOfImageWidth) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfImageWidth)));
                    _item.setImageHeight(_stmt.isNull(_cursorIndexOfImageHeight) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfImageHeight)));
                    _item.setCommentCount(_stmt.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCommentCount)));
                    _item.setTimePost(_stmt.isNull(_cursorIndexOfTimePost) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTimePost)));
                    _item.setAvatarFrameUrl(_stmt.isNull(_cursorIndexOfAvatarFrameUrl) ? null : _stmt.getText(_cursorIndexOfAvatarFrameUrl));
                    _item.setLevel(_stmt.isNull(_cursorIndexOfLevel) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfLevel)));
                    _item.setLevelName(_stmt.isNull(_cursorIndexOfLevelName) ? null : _stmt.getText(_cursorIndexOfLevelName));
                    _item.setLevelIcon(_stmt.isNull(_cursorIndexOfLevelIcon) ? null : _stmt.getText(_cursorIndexOfLevelIcon));
                    _item.setContent(_stmt.isNull(_cursorIndexOfContent) ? null : _stmt.getText(_cursorIndexOfContent));
                    _item.setAddress(_stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress));
                    // Read through a nullable Integer so that NULL stays null, 0 becomes false and
                    // any other value becomes true.
                    Integer _temp = _stmt.isNull(_cursorIndexOfEnableKol) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEnableKol));
                    _item.setEnableKol(_temp == null ? null : Boolean.valueOf(_temp.intValue() != 0));
                    _item.setVipLevel(_stmt.isNull(_cursorIndexOfVipLevel) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfVipLevel)));
                    _item.setType((int) _stmt.getLong(_cursorIndexOfType));
                    _item.setStatusFollowed(_stmt.isNull(_cursorIndexOfStatusFollowed) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfStatusFollowed)));
                    arrayList.add(_item);
                }
                // Returning inside try still runs the finally block, so the statement is closed
                // before the caller gets the list.
                return arrayList;
            } finally {
                _stmt.close();
            }
        }
        if (currentMode != 1) {
            // Placeholders are bound in order: status, memberId from key, then owner from
            // anchorId.
            final int status = this.limit;
            final long memberId = this.key;
            final long ownerId = this.anchorId;
            final String _updateSql = "UPDATE PostFollowed SET statusFollowed = ? WHERE memberId =? and owner = ?";
            final SQLiteConnection connection = (SQLiteConnection) _connection;
            final SQLiteStatement _stmt = connection.prepare(_updateSql);
            try {
                _stmt.bindLong(1, status);
                _stmt.bindLong(2, memberId);
                _stmt.bindLong(3, ownerId);
                // One step executes the UPDATE; its boolean is not used because an UPDATE yields
                // no rows.
                _stmt.step();
                // The count is read from the connection after the step, e.g. 0 when no
                // PostFollowed row matches that member and owner, and 3 when three do.
                return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
            } finally {
                _stmt.close();
            }
        }
        // Only mode 1 reaches this point.
        long petId = this.key;
        final long postId = this.anchorId;
        final int count = this.limit;
        // Same paging rule as the member read, but candidates are posts linked to petId in
        // PostPetTags. The anchor's sort is looked up in Posts regardless of tags, so the anchor
        // post itself need not carry the tag.
        String _sql2 = "SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) AND sort >= (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT ?";
        final SQLiteConnection connection = (SQLiteConnection) _connection;
        final SQLiteStatement _stmt = connection.prepare(_sql2);
        try {
            _stmt.bindLong(1, petId);
            _stmt.bindLong(2, postId);
            _stmt.bindLong(3, count);
            // Column lookup and row mapping repeat the member branch line for line, so a column
            // added to or removed from PostEntity must be handled in both places.
            int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
            int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
            int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
            int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
            int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
            int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
            int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
            int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
            int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
            int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
            ArrayList arrayList2 = new ArrayList();
            while (_stmt.step()) {
                PostEntity _item2 = new PostEntity();
                _item2.setPostId(_stmt.isNull(_cursorIndexOfPostId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPostId)));
                _item2.setUrl(_stmt.isNull(_cursorIndexOfUrl) ? null : _stmt.getText(_cursorIndexOfUrl));
                _item2.setMemberId(_stmt.isNull(_cursorIndexOfMemberId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfMemberId)));
                _item2.setNickName(_stmt.isNull(_cursorIndexOfNickName) ? null : _stmt.getText(_cursorIndexOfNickName));
                _item2.setProfileUrl(_stmt.isNull(_cursorIndexOfProfileUrl) ? null : _stmt.getText(_cursorIndexOfProfileUrl));
                _item2.setLikedCount((int) _stmt.getLong(_cursorIndexOfLikedCount));
                _item2.setLiked(((int) _stmt.getLong(_cursorIndexOfLiked)) != 0);
                _item2.setSort((int) _stmt.getLong(_cursorIndexOfSort));
                _item2.setImageWidth(_stmt.isNull(_cursorIndexOfImageWidth) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfImageWidth)));
                _item2.setImageHeight(_stmt.isNull(_cursorIndexOfImageHeight) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfImageHeight)));
                _item2.setCommentCount(_stmt.isNull(_cursorIndexOfCommentCount) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfCommentCount)));
                _item2.setTimePost(_stmt.isNull(_cursorIndexOfTimePost) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTimePost)));
                _item2.setAvatarFrameUrl(_stmt.isNull(_cursorIndexOfAvatarFrameUrl) ? null : _stmt.getText(_cursorIndexOfAvatarFrameUrl));
                _item2.setLevel(_stmt.isNull(_cursorIndexOfLevel) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfLevel)));
                _item2.setLevelName(_stmt.isNull(_cursorIndexOfLevelName) ? null : _stmt.getText(_cursorIndexOfLevelName));
                _item2.setLevelIcon(_stmt.isNull(_cursorIndexOfLevelIcon) ? null : _stmt.getText(_cursorIndexOfLevelIcon));
                _item2.setContent(_stmt.isNull(_cursorIndexOfContent) ? null : _stmt.getText(_cursorIndexOfContent));
                _item2.setAddress(_stmt.isNull(_cursorIndexOfAddress) ? null : _stmt.getText(_cursorIndexOfAddress));
                Integer _temp2 = _stmt.isNull(_cursorIndexOfEnableKol) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEnableKol));
                _item2.setEnableKol(_temp2 == null ? null : Boolean.valueOf(_temp2.intValue() != 0));
                _item2.setVipLevel(_stmt.isNull(_cursorIndexOfVipLevel) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfVipLevel)));
                _item2.setType((int) _stmt.getLong(_cursorIndexOfType));
                _item2.setStatusFollowed(_stmt.isNull(_cursorIndexOfStatusFollowed) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfStatusFollowed)));
                arrayList2.add(_item2);
            }
            // Empty when no tagged post reaches the anchor's sort value or the anchor post does
            // not exist.
            return arrayList2;
        } finally {
            _stmt.close();
        }
    }
}
