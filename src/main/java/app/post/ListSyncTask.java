package app.post;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.PostFollowEntity;

import java.util.ArrayList;
import java.util.List;

import app.db.query.MultiEntityInsertAdapter2;
import app.db.query.RelationLoader;

/**
 * Stores one page from the server (run inside a transaction). Kind 0: posts of a list; a refresh
 * of the unfiltered list replaces the stored posts. Kind 1: fans (flag set) or followed members
 * of a member; a refresh first drops that member's stored fans or followed members.
 */
public final class ListSyncTask implements Runnable {
    public final boolean refresh;
    public final boolean flag;
    public final List items;
    public final int kind;

    public ListSyncTask(boolean refresh, boolean flag, List items, int kind) {
        this.refresh = refresh;
        this.flag = flag;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            RelationLoader dao = AppDatabase.getInstance().postDao();
            if (refresh && !flag) {
                dao.replacePosts(new ArrayList(items));
            } else {
                for (Object item : items) {
                    dao.savePost((PostEntity) item);
                }
            }
            return;
        }
        DBUtil.performBlocking(AppDatabase.getInstance(), false, true, connection -> {
            if (refresh && !items.isEmpty()) {
                String sql = flag
                        ? "DELETE FROM PostFollowed WHERE owner = ? AND (statusFollowed = 2 OR statusFollowed = 3)"
                        : "DELETE FROM PostFollowed WHERE owner = ? AND (statusFollowed = 1 OR statusFollowed = 3)";
                SQLiteStatement delete = connection.prepare(sql);
                try {
                    delete.bindLong(1, ((PostFollowEntity) items.get(0)).getOwner());
                    delete.step();
                } finally {
                    delete.close();
                }
            }
            ((EntityInsertAdapter) new MultiEntityInsertAdapter2(25)).insert(connection, items);
            return null;
        });
    }
}
