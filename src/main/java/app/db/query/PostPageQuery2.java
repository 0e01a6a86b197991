/*
 * Reads one page of rows from the Posts table through a prepared SQLite statement and maps each
 * row into a PostEntity, returning them as a list. The kind field picks one of four queries: kinds
 * 0 and 1 read rows whose sort value is above the anchor post's, while kind 2 and every other kind
 * read rows below it. Kind 0 and the default branch match ownerId against pet tags, and kinds 1
 * and 2 match it against the post's memberId. All five inputs are fixed in the constructor, so
 * invoke can run repeatedly and only the database contents change its result. Every branch binds
 * the same five values in the same order, resolves column positions once, steps through the rows,
 * and closes the statement in a finally block.
 */
package app.db.query;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Loads one page of posts before or after an anchor post, filtered by member or by pet tag; kind picks the query.
public final class PostPageQuery2 implements Function1 {
    /**
     * Chooses the query in invoke: 0 reads forward by pet tag, 1 forward by member, 2 backward by
     * member, and any other value, including negative ones, backward by pet tag.
     */
    public final int kind;
    /**
     * Bound as the first parameter of every query. It is compared with PostPetTags.petId for kind
     * 0 and the default branch, and with Posts.memberId for kinds 1 and 2, so its meaning depends
     * on kind.
     */
    public final long ownerId;
    /**
     * Id of the post whose sort value splits the rows. Both comparisons are strict, so the anchor
     * itself and any post with exactly the same sort value never appear in a result. If no post
     * has this id, the scalar subquery yields NULL, every comparison with NULL is not true, and
     * the result is an empty list.
     */
    public final long anchorPostId;
    /**
     * Zero-based page number that SQLite multiplies by pageSize to form the row offset. Page 0
     * starts right next to the anchor.
     */
    public final int page;
    /**
     * Maximum number of rows per page, bound twice per query: once in the offset product and once
     * as the row count. A value of 0 gives a limit of zero rows and so an empty list.
     */
    public final int pageSize;

    /**
     * The parameter order differs from the field order: page and pageSize come first, then kind,
     * ownerId and anchorPostId. Callers must follow this signature and not the order of the field
     * declarations, because three of the values share the int type and two share long.
     */
    public PostPageQuery2(int page, int pageSize, int kind, long ownerId, long anchorPostId) {
        this.kind = kind;
        this.ownerId = ownerId;
        this.anchorPostId = anchorPostId;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Casts the untyped argument to SQLiteConnection, so any other argument throws
     * ClassCastException before a query runs. Each case returns from inside its own try block, so
     * no case falls through to the next. The return value is a List of PostEntity that is empty
     * when no row matches and is not null on any path that returns normally.
     */
    @Override
    public final Object invoke(Object _connection) {
        // kind is checked only here. Values 3 and above and values below 0 all reach the default
        // branch.
        switch (kind) {
            case 0:
                // Forward by pet tag. The IN subquery keeps posts tagged with the given pet, and
                // the scalar subquery fetches the anchor's sort. Rows strictly above that value
                // are ordered by sort ascending, with ties broken by the larger postId first. In
                // SQLite, LIMIT a, b skips a rows and then takes b, so page 2 with pageSize 20
                // skips 40 rows and returns rows 41 to 60.
                String _sql = "SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) AND sort > (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT (? * ?), ?";
                // Preparing happens before the try block. If it throws, for example because the
                // SQL does not match the schema, no statement exists and there is nothing for the
                // finally block to close.
                final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
                try {
                    // Parameter indexes are one-based and follow the order of the question marks
                    // in the SQL text: petId, anchor postId, page, pageSize, pageSize.
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, ownerId);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, anchorPostId);
                    _argIndex = 3;
                    // page and pageSize are bound as separate values and the multiplication
                    // happens inside SQLite. The offset is therefore not computed in Java int
                    // arithmetic and cannot wrap around the way page * pageSize would in Java.
                    _stmt.bindLong(_argIndex, page);
                    _argIndex = 4;
                    _stmt.bindLong(_argIndex, pageSize);
                    _argIndex = 5;
                    // The fifth placeholder is the row count after the offset. Binding pageSize
                    // here keeps each page the same length as the step used to compute the offset.
                    _stmt.bindLong(_argIndex, pageSize);
                    // Column positions are looked up by name once, before the loop, instead of
                    // relying on the column order that SELECT * happens to produce. A missing
                    // column throws here, and the finally block still closes the statement.
                    final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
                    final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
                    final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
                    final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
                    final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
                    final int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
                    final int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
                    final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
                    final int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
                    final int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
                    final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
                    final int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
                    final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
                    final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
                    final int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
                    final int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
                    final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
                    final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
                    final int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
                    final int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
                    final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                    final int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
                    // Rows are appended in the order that step returns them, which is the order
                    // given by the query's ORDER BY.
                    final List<PostEntity> _result = new ArrayList<PostEntity>();
                    // step moves to the next row and returns false after the last one. With no
                    // matching rows the loop body never runs and the empty list is returned.
                    while (_stmt.step()) {
                        final PostEntity _item;
                        // A new entity is created for each row and every mapped column is set
                        // through its setter below, so no value carries over from the previous
                        // row.
                        _item = new PostEntity();
                        final Long _tmpPostId;
                        // Nullable columns are checked with isNull before they are read, so a SQL
                        // NULL becomes a Java null rather than a zero or an empty value.
                        if (_stmt.isNull(_cursorIndexOfPostId)) {
                            _tmpPostId = null;
                        } else {
                            _tmpPostId = (_stmt.getLong(_cursorIndexOfPostId));
                        }
                        _item.setPostId(_tmpPostId);
                        final String _tmpUrl;
                        if (_stmt.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        final Long _tmpMemberId;
                        if (_stmt.isNull(_cursorIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = (_stmt.getLong(_cursorIndexOfMemberId));
                        }
                        _item.setMemberId(_tmpMemberId);
                        final String _tmpNickName;
                        if (_stmt.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                        }
                        _item.setNickName(_tmpNickName);
                        final String _tmpProfileUrl;
                        if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                        }
                        _item.setProfileUrl(_tmpProfileUrl);
                        final int _tmpLikedCount;
                        // likedCount is read without a null check and narrowed from long to int.
                        // The cast keeps only the low 32 bits, so a stored 4294967297 would become
                        // 1.
                        _tmpLikedCount = (int) (_stmt.getLong(_cursorIndexOfLikedCount));
                        _item.setLikedCount(_tmpLikedCount);
                        final boolean _tmpLiked;
                        final int _tmp;
                        // liked is stored as an integer, and any non-zero value counts as true: 1
                        // or 2 gives true and 0 gives false. Unlike enableKol further down, this
                        // read has no null branch.
                        _tmp = (int) (_stmt.getLong(_cursorIndexOfLiked));
                        _tmpLiked = _tmp != 0;
                        _item.setLiked(_tmpLiked);
                        final int _tmpSort;
                        // sort is read as a non-null int. It holds the same value that the WHERE
                        // clause compares with the anchor's sort and that the ORDER BY uses as its
                        // first key.
                        _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                        _item.setSort(_tmpSort);
                        final Integer _tmpImageWidth;
                        if (_stmt.isNull(_cursorIndexOfImageWidth)) {
                            _tmpImageWidth = null;
                        } else {
                            // Integer columns such as imageWidth are read as long, narrowed to
                            // int, and then boxed, so a NULL can stay null in the entity.
                            _tmpImageWidth = (int) (_stmt.getLong(_cursorIndexOfImageWidth));
                        }
                        _item.setImageWidth(_tmpImageWidth);
                        final Integer _tmpImageHeight;
                        if (_stmt.isNull(_cursorIndexOfImageHeight)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = (int) (_stmt.getLong(_cursorIndexOfImageHeight));
                        }
                        _item.setImageHeight(_tmpImageHeight);
                        final Integer _tmpCommentCount;
                        if (_stmt.isNull(_cursorIndexOfCommentCount)) {
                            _tmpCommentCount = null;
                        } else {
                            _tmpCommentCount = (int) (_stmt.getLong(_cursorIndexOfCommentCount));
                        }
                        _item.setCommentCount(_tmpCommentCount);
                        final Long _tmpTimePost;
                        if (_stmt.isNull(_cursorIndexOfTimePost)) {
                            _tmpTimePost = null;
                        } else {
                            // timePost keeps the full long value, with no narrowing, unlike the
                            // integer columns around it.
                            _tmpTimePost = (_stmt.getLong(_cursorIndexOfTimePost));
                        }
                        _item.setTimePost(_tmpTimePost);
                        final String _tmpAvatarFrameUrl;
                        if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                            _tmpAvatarFrameUrl = null;
                        } else {
                            _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                        }
                        _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                        final Integer _tmpLevel;
                        if (_stmt.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                        }
                        _item.setLevel(_tmpLevel);
                        final String _tmpLevelName;
                        if (_stmt.isNull(_cursorIndexOfLevelName)) {
                            _tmpLevelName = null;
                        } else {
                            _tmpLevelName = _stmt.getText(_cursorIndexOfLevelName);
                        }
                        _item.setLevelName(_tmpLevelName);
                        final String _tmpLevelIcon;
                        if (_stmt.isNull(_cursorIndexOfLevelIcon)) {
                            _tmpLevelIcon = null;
                        } else {
                            _tmpLevelIcon = _stmt.getText(_cursorIndexOfLevelIcon);
                        }
                        _item.setLevelIcon(_tmpLevelIcon);
                        final String _tmpContent;
                        if (_stmt.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt.getText(_cursorIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        final String _tmpAddress;
                        if (_stmt.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final Boolean _tmpEnableKol;
                        // enableKol is tri-state. NULL stays null, 0 becomes false, and any other
                        // value becomes true, so an absent flag can be told apart from a false
                        // one.
                        final Integer _tmp_1;
                        if (_stmt.isNull(_cursorIndexOfEnableKol)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfEnableKol));
                        }
                        if (_tmp_1 == null) {
                            _tmpEnableKol = null;
                        } else {
                            _tmpEnableKol = _tmp_1 != 0;
                        }
                        _item.setEnableKol(_tmpEnableKol);
                        final Integer _tmpVipLevel;
                        if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                            _tmpVipLevel = null;
                        } else {
                            _tmpVipLevel = (int) (_stmt.getLong(_cursorIndexOfVipLevel));
                        }
                        _item.setVipLevel(_tmpVipLevel);
                        final int _tmpType;
                        // type is read without a null check, like likedCount, liked and sort.
                        // Those four are the only columns in the row mapping that skip isNull.
                        _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                        _item.setType(_tmpType);
                        final Integer _tmpStatusFollowed;
                        if (_stmt.isNull(_cursorIndexOfStatusFollowed)) {
                            _tmpStatusFollowed = null;
                        } else {
                            _tmpStatusFollowed = (int) (_stmt.getLong(_cursorIndexOfStatusFollowed));
                        }
                        _item.setStatusFollowed(_tmpStatusFollowed);
                        _result.add(_item);
                    }
                    // Returning from inside try still runs the finally block first, so the
                    // statement is closed before the caller gets the list.
                    return _result;
                } finally {
                    // Closing releases the prepared statement on every path, including when a
                    // column lookup or a step throws.
                    _stmt.close();
                }
            case 1:
                // Forward by member. The shape matches kind 0, but the filter uses Posts.memberId
                // directly instead of going through PostPetTags. Example: the anchor has sort 50
                // and the member's later posts have sorts 60, 70 and 80. Page 1 with pageSize 2
                // skips 60 and 70 and returns only the post at 80.
                String _sql_1 = "SELECT * FROM Posts WHERE memberId =? AND sort > (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort ASC, postId DESC LIMIT (? * ?), ?";
                final SQLiteStatement _stmt_1 = ((SQLiteConnection) _connection).prepare(_sql_1);
                try {
                    // The binding order is the same as in kind 0. The only difference is that the
                    // first value is compared with memberId.
                    int _argIndex = 1;
                    _stmt_1.bindLong(_argIndex, ownerId);
                    _argIndex = 2;
                    _stmt_1.bindLong(_argIndex, anchorPostId);
                    _argIndex = 3;
                    _stmt_1.bindLong(_argIndex, page);
                    _argIndex = 4;
                    _stmt_1.bindLong(_argIndex, pageSize);
                    _argIndex = 5;
                    _stmt_1.bindLong(_argIndex, pageSize);
                    // Column positions are resolved again on every call against this branch's own
                    // statement. They are not kept on the instance between calls.
                    final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "postId");
                    final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "url");
                    final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "memberId");
                    final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "nickName");
                    final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "profileUrl");
                    final int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "likedCount");
                    final int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "liked");
                    final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "sort");
                    final int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "imageWidth");
                    final int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "imageHeight");
                    final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "commentCount");
                    final int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "timePost");
                    final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "avatarFrameUrl");
                    final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "level");
                    final int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "levelName");
                    final int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "levelIcon");
                    final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "content");
                    final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "address");
                    final int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "enableKol");
                    final int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "vipLevel");
                    final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "type");
                    final int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_1, "statusFollowed");
                    // The list starts empty, so a member with no posts above the anchor gets an
                    // empty list rather than null.
                    final List<PostEntity> _result = new ArrayList<PostEntity>();
                    // Each step call yields one row, and each row becomes exactly one PostEntity
                    // in the list.
                    while (_stmt_1.step()) {
                        final PostEntity _item;
                        _item = new PostEntity();
                        final Long _tmpPostId;
                        // postId is nullable here, so an entity can carry a null id if the column
                        // is NULL.
                        if (_stmt_1.isNull(_cursorIndexOfPostId)) {
                            _tmpPostId = null;
                        } else {
                            _tmpPostId = (_stmt_1.getLong(_cursorIndexOfPostId));
                        }
                        _item.setPostId(_tmpPostId);
                        final String _tmpUrl;
                        if (_stmt_1.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _stmt_1.getText(_cursorIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        final Long _tmpMemberId;
                        if (_stmt_1.isNull(_cursorIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = (_stmt_1.getLong(_cursorIndexOfMemberId));
                        }
                        _item.setMemberId(_tmpMemberId);
                        final String _tmpNickName;
                        if (_stmt_1.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _stmt_1.getText(_cursorIndexOfNickName);
                        }
                        _item.setNickName(_tmpNickName);
                        final String _tmpProfileUrl;
                        if (_stmt_1.isNull(_cursorIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = _stmt_1.getText(_cursorIndexOfProfileUrl);
                        }
                        _item.setProfileUrl(_tmpProfileUrl);
                        final int _tmpLikedCount;
                        // As in kind 0, likedCount is read without a null check and narrowed to
                        // int.
                        _tmpLikedCount = (int) (_stmt_1.getLong(_cursorIndexOfLikedCount));
                        _item.setLikedCount(_tmpLikedCount);
                        final boolean _tmpLiked;
                        final int _tmp_2;
                        // The same rule as in kind 0 applies: the flag is true whenever the stored
                        // integer is not 0.
                        _tmp_2 = (int) (_stmt_1.getLong(_cursorIndexOfLiked));
                        _tmpLiked = _tmp_2 != 0;
                        _item.setLiked(_tmpLiked);
                        final int _tmpSort;
                        _tmpSort = (int) (_stmt_1.getLong(_cursorIndexOfSort));
                        _item.setSort(_tmpSort);
                        final Integer _tmpImageWidth;
                        if (_stmt_1.isNull(_cursorIndexOfImageWidth)) {
                            _tmpImageWidth = null;
                        } else {
                            _tmpImageWidth = (int) (_stmt_1.getLong(_cursorIndexOfImageWidth));
                        }
                        _item.setImageWidth(_tmpImageWidth);
                        final Integer _tmpImageHeight;
                        if (_stmt_1.isNull(_cursorIndexOfImageHeight)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = (int) (_stmt_1.getLong(_cursorIndexOfImageHeight));
                        }
                        _item.setImageHeight(_tmpImageHeight);
                        final Integer _tmpCommentCount;
                        if (_stmt_1.isNull(_cursorIndexOfCommentCount)) {
                            _tmpCommentCount = null;
                        } else {
                            _tmpCommentCount = (int) (_stmt_1.getLong(_cursorIndexOfCommentCount));
                        }
                        _item.setCommentCount(_tmpCommentCount);
                        final Long _tmpTimePost;
                        if (_stmt_1.isNull(_cursorIndexOfTimePost)) {
                            _tmpTimePost = null;
                        } else {
                            _tmpTimePost = (_stmt_1.getLong(_cursorIndexOfTimePost));
                        }
                        _item.setTimePost(_tmpTimePost);
                        final String _tmpAvatarFrameUrl;
                        if (_stmt_1.isNull(_cursorIndexOfAvatarFrameUrl)) {
                            _tmpAvatarFrameUrl = null;
                        } else {
                            _tmpAvatarFrameUrl = _stmt_1.getText(_cursorIndexOfAvatarFrameUrl);
                        }
                        _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                        final Integer _tmpLevel;
                        if (_stmt_1.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = (int) (_stmt_1.getLong(_cursorIndexOfLevel));
                        }
                        _item.setLevel(_tmpLevel);
                        final String _tmpLevelName;
                        if (_stmt_1.isNull(_cursorIndexOfLevelName)) {
                            _tmpLevelName = null;
                        } else {
                            _tmpLevelName = _stmt_1.getText(_cursorIndexOfLevelName);
                        }
                        _item.setLevelName(_tmpLevelName);
                        final String _tmpLevelIcon;
                        if (_stmt_1.isNull(_cursorIndexOfLevelIcon)) {
                            _tmpLevelIcon = null;
                        } else {
                            _tmpLevelIcon = _stmt_1.getText(_cursorIndexOfLevelIcon);
                        }
                        _item.setLevelIcon(_tmpLevelIcon);
                        final String _tmpContent;
                        if (_stmt_1.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt_1.getText(_cursorIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        final String _tmpAddress;
                        if (_stmt_1.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt_1.getText(_cursorIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final Boolean _tmpEnableKol;
                        final Integer _tmp_3;
                        // The null test on the raw column comes first, and the conversion to
                        // Boolean happens only for a non-null integer.
                        if (_stmt_1.isNull(_cursorIndexOfEnableKol)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = (int) (_stmt_1.getLong(_cursorIndexOfEnableKol));
                        }
                        // An integer that is present but 0 gives false here and does not give
                        // null.
                        if (_tmp_3 == null) {
                            _tmpEnableKol = null;
                        } else {
                            _tmpEnableKol = _tmp_3 != 0;
                        }
                        _item.setEnableKol(_tmpEnableKol);
                        final Integer _tmpVipLevel;
                        if (_stmt_1.isNull(_cursorIndexOfVipLevel)) {
                            _tmpVipLevel = null;
                        } else {
                            _tmpVipLevel = (int) (_stmt_1.getLong(_cursorIndexOfVipLevel));
                        }
                        _item.setVipLevel(_tmpVipLevel);
                        final int _tmpType;
                        _tmpType = (int) (_stmt_1.getLong(_cursorIndexOfType));
                        _item.setType(_tmpType);
                        final Integer _tmpStatusFollowed;
                        if (_stmt_1.isNull(_cursorIndexOfStatusFollowed)) {
                            _tmpStatusFollowed = null;
                        } else {
                            _tmpStatusFollowed = (int) (_stmt_1.getLong(_cursorIndexOfStatusFollowed));
                        }
                        _item.setStatusFollowed(_tmpStatusFollowed);
                        _result.add(_item);
                    }
                    // The list comes back in query order: ascending sort, with the larger postId
                    // first when sort values are equal.
                    return _result;
                } finally {
                    // The statement is closed whether the mapping loop finishes or throws.
                    _stmt_1.close();
                }
            // Kind 2 runs in a separate private method that applies the member filter in the
            // backward direction.
            case 2:
                return queryPreviousMemberPosts(_connection);
            // Every kind other than 0, 1 and 2 reaches this branch.
            default:
                // Backward by pet tag. The inner query takes rows strictly below the anchor's
                // sort, ordered nearest-first (sort descending, postId ascending), and applies the
                // page offset in that direction. The outer query then flips the page to ascending
                // sort with postId descending, matching the forward branches. Example: tagged
                // posts have sorts 10, 20, 30 and 40 below an anchor at 50, and pageSize is 2.
                // Page 0 picks 40 and 30 and returns 30 then 40. Page 1 picks 20 and 10 and
                // returns 10 then 20.
                String _sql_3 = "SELECT * FROM (SELECT * FROM Posts WHERE postId IN (SELECT postId FROM PostPetTags WHERE petId = ?) AND sort < (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort DESC, postId ASC LIMIT (? * ?), ?) ORDER BY sort ASC, postId DESC";
                final SQLiteStatement _stmt_3 = ((SQLiteConnection) _connection).prepare(_sql_3);
                try {
                    // The five values are bound in the same order as in the forward branches, so
                    // one set of fields serves every query.
                    int _argIndex = 1;
                    _stmt_3.bindLong(_argIndex, ownerId);
                    _argIndex = 2;
                    _stmt_3.bindLong(_argIndex, anchorPostId);
                    _argIndex = 3;
                    _stmt_3.bindLong(_argIndex, page);
                    _argIndex = 4;
                    _stmt_3.bindLong(_argIndex, pageSize);
                    _argIndex = 5;
                    _stmt_3.bindLong(_argIndex, pageSize);
                    // The outer SELECT * over the inner query keeps the Posts column names, so the
                    // same name lookups work here as in the forward branches.
                    final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "postId");
                    final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "url");
                    final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "memberId");
                    final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "nickName");
                    final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "profileUrl");
                    final int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "likedCount");
                    final int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "liked");
                    final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "sort");
                    final int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "imageWidth");
                    final int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "imageHeight");
                    final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "commentCount");
                    final int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "timePost");
                    final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "avatarFrameUrl");
                    final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "level");
                    final int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "levelName");
                    final int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "levelIcon");
                    final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "content");
                    final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "address");
                    final int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "enableKol");
                    final int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "vipLevel");
                    final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "type");
                    final int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt_3, "statusFollowed");
                    // An empty list comes back when nothing lies below the anchor for this pet.
                    final List<PostEntity> _result = new ArrayList<PostEntity>();
                    // Rows arrive in the outer query's order, which is already ascending. No
                    // reordering is needed in Java.
                    while (_stmt_3.step()) {
                        final PostEntity _item;
                        _item = new PostEntity();
                        final Long _tmpPostId;
                        if (_stmt_3.isNull(_cursorIndexOfPostId)) {
                            _tmpPostId = null;
                        } else {
                            _tmpPostId = (_stmt_3.getLong(_cursorIndexOfPostId));
                        }
                        _item.setPostId(_tmpPostId);
                        final String _tmpUrl;
                        if (_stmt_3.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _stmt_3.getText(_cursorIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        final Long _tmpMemberId;
                        if (_stmt_3.isNull(_cursorIndexOfMemberId)) {
                            _tmpMemberId = null;
                        } else {
                            _tmpMemberId = (_stmt_3.getLong(_cursorIndexOfMemberId));
                        }
                        _item.setMemberId(_tmpMemberId);
                        final String _tmpNickName;
                        if (_stmt_3.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _stmt_3.getText(_cursorIndexOfNickName);
                        }
                        _item.setNickName(_tmpNickName);
                        final String _tmpProfileUrl;
                        if (_stmt_3.isNull(_cursorIndexOfProfileUrl)) {
                            _tmpProfileUrl = null;
                        } else {
                            _tmpProfileUrl = _stmt_3.getText(_cursorIndexOfProfileUrl);
                        }
                        _item.setProfileUrl(_tmpProfileUrl);
                        final int _tmpLikedCount;
                        // likedCount is narrowed to int here as well, with no null branch.
                        _tmpLikedCount = (int) (_stmt_3.getLong(_cursorIndexOfLikedCount));
                        _item.setLikedCount(_tmpLikedCount);
                        final boolean _tmpLiked;
                        final int _tmp_6;
                        // liked follows the same non-zero-means-true rule as in the other
                        // branches.
                        _tmp_6 = (int) (_stmt_3.getLong(_cursorIndexOfLiked));
                        _tmpLiked = _tmp_6 != 0;
                        _item.setLiked(_tmpLiked);
                        final int _tmpSort;
                        // sort is read without a null check. A page is chosen by this value
                        // relative to the anchor's sort.
                        _tmpSort = (int) (_stmt_3.getLong(_cursorIndexOfSort));
                        _item.setSort(_tmpSort);
                        final Integer _tmpImageWidth;
                        if (_stmt_3.isNull(_cursorIndexOfImageWidth)) {
                            _tmpImageWidth = null;
                        } else {
                            _tmpImageWidth = (int) (_stmt_3.getLong(_cursorIndexOfImageWidth));
                        }
                        _item.setImageWidth(_tmpImageWidth);
                        final Integer _tmpImageHeight;
                        if (_stmt_3.isNull(_cursorIndexOfImageHeight)) {
                            _tmpImageHeight = null;
                        } else {
                            _tmpImageHeight = (int) (_stmt_3.getLong(_cursorIndexOfImageHeight));
                        }
                        _item.setImageHeight(_tmpImageHeight);
                        final Integer _tmpCommentCount;
                        if (_stmt_3.isNull(_cursorIndexOfCommentCount)) {
                            _tmpCommentCount = null;
                        } else {
                            _tmpCommentCount = (int) (_stmt_3.getLong(_cursorIndexOfCommentCount));
                        }
                        _item.setCommentCount(_tmpCommentCount);
                        final Long _tmpTimePost;
                        if (_stmt_3.isNull(_cursorIndexOfTimePost)) {
                            _tmpTimePost = null;
                        } else {
                            _tmpTimePost = (_stmt_3.getLong(_cursorIndexOfTimePost));
                        }
                        _item.setTimePost(_tmpTimePost);
                        final String _tmpAvatarFrameUrl;
                        if (_stmt_3.isNull(_cursorIndexOfAvatarFrameUrl)) {
                            _tmpAvatarFrameUrl = null;
                        } else {
                            _tmpAvatarFrameUrl = _stmt_3.getText(_cursorIndexOfAvatarFrameUrl);
                        }
                        _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                        final Integer _tmpLevel;
                        if (_stmt_3.isNull(_cursorIndexOfLevel)) {
                            _tmpLevel = null;
                        } else {
                            _tmpLevel = (int) (_stmt_3.getLong(_cursorIndexOfLevel));
                        }
                        _item.setLevel(_tmpLevel);
                        final String _tmpLevelName;
                        if (_stmt_3.isNull(_cursorIndexOfLevelName)) {
                            _tmpLevelName = null;
                        } else {
                            _tmpLevelName = _stmt_3.getText(_cursorIndexOfLevelName);
                        }
                        _item.setLevelName(_tmpLevelName);
                        final String _tmpLevelIcon;
                        if (_stmt_3.isNull(_cursorIndexOfLevelIcon)) {
                            _tmpLevelIcon = null;
                        } else {
                            _tmpLevelIcon = _stmt_3.getText(_cursorIndexOfLevelIcon);
                        }
                        _item.setLevelIcon(_tmpLevelIcon);
                        final String _tmpContent;
                        if (_stmt_3.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _stmt_3.getText(_cursorIndexOfContent);
                        }
                        _item.setContent(_tmpContent);
                        final String _tmpAddress;
                        if (_stmt_3.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _stmt_3.getText(_cursorIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final Boolean _tmpEnableKol;
                        final Integer _tmp_7;
                        if (_stmt_3.isNull(_cursorIndexOfEnableKol)) {
                            _tmp_7 = null;
                        } else {
                            // The raw integer is boxed first so that the null case and the zero
                            // case stay separate in the next test.
                            _tmp_7 = (int) (_stmt_3.getLong(_cursorIndexOfEnableKol));
                        }
                        if (_tmp_7 == null) {
                            _tmpEnableKol = null;
                        } else {
                            // Non-zero values such as 1 or 5 become true, and 0 becomes false.
                            _tmpEnableKol = _tmp_7 != 0;
                        }
                        _item.setEnableKol(_tmpEnableKol);
                        final Integer _tmpVipLevel;
                        if (_stmt_3.isNull(_cursorIndexOfVipLevel)) {
                            _tmpVipLevel = null;
                        } else {
                            _tmpVipLevel = (int) (_stmt_3.getLong(_cursorIndexOfVipLevel));
                        }
                        _item.setVipLevel(_tmpVipLevel);
                        final int _tmpType;
                        // type is another column read with no null branch and narrowed to int.
                        _tmpType = (int) (_stmt_3.getLong(_cursorIndexOfType));
                        _item.setType(_tmpType);
                        final Integer _tmpStatusFollowed;
                        if (_stmt_3.isNull(_cursorIndexOfStatusFollowed)) {
                            _tmpStatusFollowed = null;
                        } else {
                            _tmpStatusFollowed = (int) (_stmt_3.getLong(_cursorIndexOfStatusFollowed));
                        }
                        _item.setStatusFollowed(_tmpStatusFollowed);
                        _result.add(_item);
                    }
                    // Within the returned page, rows run from farthest below the anchor to
                    // nearest, even though the inner query chose the page nearest-first.
                    return _result;
                } finally {
                    // The statement is closed before the list reaches the caller, and also when
                    // mapping fails partway through.
                    _stmt_3.close();
                }
        }
    }

    /**
     * Runs the kind-2 query: posts of the member given by ownerId whose sort is strictly below the
     * anchor's, one page counted back from the anchor, returned in ascending sort order. The
     * method is private and is reached only through the kind 2 case in invoke. It follows the same
     * bind, look-up, map and close steps as the branches there.
     */
    private final List<PostEntity> queryPreviousMemberPosts(Object _connection) {
        // The inner ORDER BY is the exact reverse of the outer one, so the offset counts pages
        // away from the anchor while the result reads forward. Example: member posts have sorts 5,
        // 15 and 25 below an anchor at 30, with pageSize 2. Page 1 gives offset 2, which skips 25
        // and 15, picks 5, and returns a single row.
        String _sql = "SELECT * FROM (SELECT * FROM Posts WHERE memberId =? AND sort < (SELECT sort FROM Posts WHERE postId =?) ORDER BY sort DESC, postId ASC LIMIT (? * ?), ?) ORDER BY sort ASC, postId DESC";
        // The cast happens here rather than in invoke, so an argument that is not a
        // SQLiteConnection fails at this line.
        final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
        try {
            // Index 1 is memberId, 2 is the anchor postId, 3 and 4 are the two factors of the
            // offset, and 5 is the page length.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, ownerId);
            _argIndex = 2;
            _stmt.bindLong(_argIndex, anchorPostId);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, page);
            _argIndex = 4;
            _stmt.bindLong(_argIndex, pageSize);
            _argIndex = 5;
            _stmt.bindLong(_argIndex, pageSize);
            // Each name lookup throws if the result has no such column. The finally block below
            // still runs in that case.
            final int _cursorIndexOfPostId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "postId");
            final int _cursorIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
            final int _cursorIndexOfMemberId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "memberId");
            final int _cursorIndexOfNickName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "nickName");
            final int _cursorIndexOfProfileUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileUrl");
            final int _cursorIndexOfLikedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "likedCount");
            final int _cursorIndexOfLiked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "liked");
            final int _cursorIndexOfSort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sort");
            final int _cursorIndexOfImageWidth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageWidth");
            final int _cursorIndexOfImageHeight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageHeight");
            final int _cursorIndexOfCommentCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "commentCount");
            final int _cursorIndexOfTimePost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timePost");
            final int _cursorIndexOfAvatarFrameUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "avatarFrameUrl");
            final int _cursorIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
            final int _cursorIndexOfLevelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelName");
            final int _cursorIndexOfLevelIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "levelIcon");
            final int _cursorIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
            final int _cursorIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
            final int _cursorIndexOfEnableKol = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "enableKol");
            final int _cursorIndexOfVipLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vipLevel");
            final int _cursorIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
            final int _cursorIndexOfStatusFollowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "statusFollowed");
            // The list is created before stepping, so zero matching rows still produce an empty
            // list.
            final List<PostEntity> _result = new ArrayList<PostEntity>();
            // step returns false once the rows are used up, which ends the loop and leads to the
            // return below.
            while (_stmt.step()) {
                final PostEntity _item;
                _item = new PostEntity();
                final Long _tmpPostId;
                // A NULL postId stays null in the entity instead of becoming 0.
                if (_stmt.isNull(_cursorIndexOfPostId)) {
                    _tmpPostId = null;
                } else {
                    _tmpPostId = (_stmt.getLong(_cursorIndexOfPostId));
                }
                _item.setPostId(_tmpPostId);
                final String _tmpUrl;
                if (_stmt.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _stmt.getText(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final Long _tmpMemberId;
                if (_stmt.isNull(_cursorIndexOfMemberId)) {
                    _tmpMemberId = null;
                } else {
                    _tmpMemberId = (_stmt.getLong(_cursorIndexOfMemberId));
                }
                _item.setMemberId(_tmpMemberId);
                final String _tmpNickName;
                if (_stmt.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _stmt.getText(_cursorIndexOfNickName);
                }
                _item.setNickName(_tmpNickName);
                final String _tmpProfileUrl;
                if (_stmt.isNull(_cursorIndexOfProfileUrl)) {
                    _tmpProfileUrl = null;
                } else {
                    _tmpProfileUrl = _stmt.getText(_cursorIndexOfProfileUrl);
                }
                _item.setProfileUrl(_tmpProfileUrl);
                final int _tmpLikedCount;
                // The value is narrowed from long to int, so only the low 32 bits of a large count
                // survive.
                _tmpLikedCount = (int) (_stmt.getLong(_cursorIndexOfLikedCount));
                _item.setLikedCount(_tmpLikedCount);
                final boolean _tmpLiked;
                final int _tmp;
                // The stored integer is cast to int before the non-zero test. A value that is
                // non-zero only in its upper 32 bits, such as 4294967296, would therefore read as
                // false.
                _tmp = (int) (_stmt.getLong(_cursorIndexOfLiked));
                _tmpLiked = _tmp != 0;
                _item.setLiked(_tmpLiked);
                final int _tmpSort;
                // The sort value copied into the entity is the same value the inner query compared
                // with the anchor's sort.
                _tmpSort = (int) (_stmt.getLong(_cursorIndexOfSort));
                _item.setSort(_tmpSort);
                final Integer _tmpImageWidth;
                if (_stmt.isNull(_cursorIndexOfImageWidth)) {
                    _tmpImageWidth = null;
                } else {
                    _tmpImageWidth = (int) (_stmt.getLong(_cursorIndexOfImageWidth));
                }
                _item.setImageWidth(_tmpImageWidth);
                final Integer _tmpImageHeight;
                if (_stmt.isNull(_cursorIndexOfImageHeight)) {
                    _tmpImageHeight = null;
                } else {
                    _tmpImageHeight = (int) (_stmt.getLong(_cursorIndexOfImageHeight));
                }
                _item.setImageHeight(_tmpImageHeight);
                final Integer _tmpCommentCount;
                if (_stmt.isNull(_cursorIndexOfCommentCount)) {
                    _tmpCommentCount = null;
                } else {
                    _tmpCommentCount = (int) (_stmt.getLong(_cursorIndexOfCommentCount));
                }
                _item.setCommentCount(_tmpCommentCount);
                final Long _tmpTimePost;
                if (_stmt.isNull(_cursorIndexOfTimePost)) {
                    _tmpTimePost = null;
                } else {
                    _tmpTimePost = (_stmt.getLong(_cursorIndexOfTimePost));
                }
                _item.setTimePost(_tmpTimePost);
                final String _tmpAvatarFrameUrl;
                if (_stmt.isNull(_cursorIndexOfAvatarFrameUrl)) {
                    _tmpAvatarFrameUrl = null;
                } else {
                    _tmpAvatarFrameUrl = _stmt.getText(_cursorIndexOfAvatarFrameUrl);
                }
                _item.setAvatarFrameUrl(_tmpAvatarFrameUrl);
                final Integer _tmpLevel;
                if (_stmt.isNull(_cursorIndexOfLevel)) {
                    _tmpLevel = null;
                } else {
                    _tmpLevel = (int) (_stmt.getLong(_cursorIndexOfLevel));
                }
                _item.setLevel(_tmpLevel);
                final String _tmpLevelName;
                if (_stmt.isNull(_cursorIndexOfLevelName)) {
                    _tmpLevelName = null;
                } else {
                    _tmpLevelName = _stmt.getText(_cursorIndexOfLevelName);
                }
                _item.setLevelName(_tmpLevelName);
                final String _tmpLevelIcon;
                if (_stmt.isNull(_cursorIndexOfLevelIcon)) {
                    _tmpLevelIcon = null;
                } else {
                    _tmpLevelIcon = _stmt.getText(_cursorIndexOfLevelIcon);
                }
                _item.setLevelIcon(_tmpLevelIcon);
                final String _tmpContent;
                if (_stmt.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _stmt.getText(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpAddress;
                if (_stmt.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _stmt.getText(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final Boolean _tmpEnableKol;
                final Integer _tmp_1;
                if (_stmt.isNull(_cursorIndexOfEnableKol)) {
                    _tmp_1 = null;
                } else {
                    // The column is read only when it is not NULL, which keeps null separate from
                    // 0 in the check below.
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfEnableKol));
                }
                if (_tmp_1 == null) {
                    _tmpEnableKol = null;
                } else {
                    // Any non-zero integer maps to true here, the same as in the other three
                    // branches.
                    _tmpEnableKol = _tmp_1 != 0;
                }
                _item.setEnableKol(_tmpEnableKol);
                final Integer _tmpVipLevel;
                if (_stmt.isNull(_cursorIndexOfVipLevel)) {
                    _tmpVipLevel = null;
                } else {
                    _tmpVipLevel = (int) (_stmt.getLong(_cursorIndexOfVipLevel));
                }
                _item.setVipLevel(_tmpVipLevel);
                final int _tmpType;
                // type has no null branch and is narrowed to int like likedCount and sort.
                _tmpType = (int) (_stmt.getLong(_cursorIndexOfType));
                _item.setType(_tmpType);
                final Integer _tmpStatusFollowed;
                if (_stmt.isNull(_cursorIndexOfStatusFollowed)) {
                    _tmpStatusFollowed = null;
                } else {
                    _tmpStatusFollowed = (int) (_stmt.getLong(_cursorIndexOfStatusFollowed));
                }
                _item.setStatusFollowed(_tmpStatusFollowed);
                // The entity is appended only after all of its columns are set, so the list never
                // holds a partly filled row.
                _result.add(_item);
            }
            // The returned list follows the outer ORDER BY: ascending sort, with the larger postId
            // first when sort values are equal.
            return _result;
        } finally {
            // The statement is closed on every exit from the try block, including the normal
            // return above.
            _stmt.close();
        }
    }
}
