/*
 * Deletes a Posts row by postId: createQuery gives a one-parameter DELETE, and bind fills it from
 * a PostEntity.
 */
package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.PostEntity;

public final class PostEntityDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    @Override
    public String createQuery() {
        return "DELETE FROM `Posts` WHERE `postId` = ?";
    }

    @Override
    public void bind(SQLiteStatement stmt, Object entity) {
        PostEntity post = (PostEntity) entity;
        if (post.getPostId() == null) {
            // A null postId binds NULL, and postId = NULL never matches, so no row is deleted.
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, post.getPostId());
        }
    }
}
