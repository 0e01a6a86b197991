/*
 * Updates part of a Posts row with UPDATE OR ABORT keyed on postId: createQuery supplies the
 * statement, and bind fills its fourteen parameters from a PostEntity.Update. Thirteen columns are
 * set. memberId, sort, imageWidth, imageHeight, timePost, content, address, enableKol and type
 * keep their stored values.
 */
package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

public final class PostEntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation abort this statement and undo its changes. postId
        // appears both as a set column and as the WHERE key.
        return "UPDATE OR ABORT `Posts` SET `postId` = ?,`url` = ?,`nickName` = ?,`profileUrl` = ?,`likedCount` = ?,`liked` = ?,`commentCount` = ?,`avatarFrameUrl` = ?,`level` = ?,`levelName` = ?,`levelIcon` = ?,`vipLevel` = ?,`statusFollowed` = ? WHERE `postId` = ?";
    }

    @Override
    public void bind(SQLiteStatement stmt, Object entity) {
        // The entity must be a PostEntity.Update; any other type throws ClassCastException.
        // Positions follow the column list of createQuery.
        PostEntity.Update update = (PostEntity.Update) entity;
        // Each nullable field binds NULL when it is null. likedCount and liked are bound directly,
        // with liked stored as 1 or 0.
        if (update.postId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, update.postId);
        }
        if (update.url == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, update.url);
        }
        if (update.nickName == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, update.nickName);
        }
        if (update.profileUrl == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, update.profileUrl);
        }
        stmt.bindLong(5, update.likedCount);
        stmt.bindLong(6, update.liked ? 1L : 0L);
        if (update.commentCount == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, update.commentCount);
        }
        if (update.avatarFrameUrl == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, update.avatarFrameUrl);
        }
        if (update.level == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, update.level);
        }
        if (update.levelName == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, update.levelName);
        }
        if (update.levelIcon == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, update.levelIcon);
        }
        if (update.vipLevel == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, update.vipLevel);
        }
        if (update.statusFollowed == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, update.statusFollowed);
        }
        // Parameter 14 is the WHERE key; a null postId matches no row, so nothing is updated.
        if (update.postId == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, update.postId);
        }
    }
}
