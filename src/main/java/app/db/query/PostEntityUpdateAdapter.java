package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

/**
 * UPDATE OR ABORT: a constraint failure aborts this statement and undoes its changes, leaving
 * earlier statements of the transaction intact.
 */
public final class PostEntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public String createQuery() {
        // Fourteen placeholders: thirteen in SET and the last one in WHERE.
        return "UPDATE OR ABORT `Posts` SET `postId` = ?,`url` = ?,`nickName` = ?,`profileUrl` = ?,`likedCount` = ?,`liked` = ?,`commentCount` = ?,`avatarFrameUrl` = ?,`level` = ?,`levelName` = ?,`levelIcon` = ?,`vipLevel` = ?,`statusFollowed` = ? WHERE `postId` = ?";
    }

    @Override
    public void bind(SQLiteStatement stmt, Object entity) {
        // The entity must be a PostEntity.Update; any other type throws ClassCastException.
        PostEntity.Update update = (PostEntity.Update) entity;
        if (update.postId == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, update.postId);
        }
        if (update.content == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindText(2, update.content);
        }
        if (update.url == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindText(3, update.url);
        }
        if (update.profileUrl == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindText(4, update.profileUrl);
        }
        // likedCount is bound as a plain number, with no null case.
        stmt.bindLong(5, update.likedCount);
        // The boolean is stored as 1 or 0.
        stmt.bindLong(6, update.liked ? 1L : 0L);
        if (update.commentCount == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindLong(7, update.commentCount);
        }
        if (update.nickName == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindText(8, update.nickName);
        }
        if (update.statusFollowed == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, update.statusFollowed);
        }
        if (update.levelIcon == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindText(10, update.levelIcon);
        }
        if (update.levelName == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindText(11, update.levelName);
        }
        if (update.vipLevel == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindLong(12, update.vipLevel);
        }
        if (update.level == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindLong(13, update.level);
        }
        // postId is bound a second time for the WHERE clause; when it is null, no row matches and
        // nothing is updated.
        if (update.postId == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindLong(14, update.postId);
        }
    }
}
