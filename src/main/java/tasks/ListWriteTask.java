package tasks;

import java.util.List;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

import app.db.query.MultiEntityInsertAdapter2;

/**
 * One page of post interactions written in the caller's transaction; kind picks the table.
 * <p>
 * 4, 6: PostComments rows; 5: PostLiked rows. On a refresh the post's earlier rows are deleted
 * first, so the table holds only the pages loaded since.
 */
public final class ListWriteTask implements Runnable {
    public final int kind;
    public final List list;
    public final boolean refresh;

    public ListWriteTask(int kind, List list, boolean refresh) {
        this.kind = kind;
        this.list = list;
        this.refresh = refresh;
    }

    @Override
    public void run() {
        boolean liked = kind == 5;
        String table = liked ? "PostLiked" : "PostComments";
        long postId = liked
                ? ((com.garlador.client.db.entity.PostLikedEntity) list.get(0)).getPostId()
                : ((com.garlador.client.db.entity.PostCommentEntity) list.get(0)).getPostId();
        MultiEntityInsertAdapter2 adapter = new MultiEntityInsertAdapter2(liked ? 22 : 20);
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (refresh) {
                androidx.sqlite.SQLiteStatement delete = connection.prepare("DELETE FROM `" + table + "` WHERE postId = ?");
                try {
                    delete.bindLong(1, postId);
                    delete.step();
                } finally {
                    delete.close();
                }
            }
            adapter.insert(connection, list);
            return null;
        });
    }
}
