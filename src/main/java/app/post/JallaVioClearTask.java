package app.post;

import app.db.query.DatabaseQuery;
import app.db.query.PostQuery;
import app.db.query.RelationLoader;

import androidx.room.util.DBUtil;

import com.garlador.client.db.AppDatabase;

/**
 * Two writes, keyed by memberId and then by petId. UserJallaVioMapper runs this task inside
 * runInTransaction, so both writes commit or fail together.
 */
public final class JallaVioClearTask implements Runnable {
    public final long memberId;
    public final long petId;

    public JallaVioClearTask(long memberId, long petId) {
        this.memberId = memberId;
        this.petId = petId;
    }

    @Override
    public final void run() {
        RelationLoader relationLoader = (RelationLoader) AppDatabase.getInstance().postDao();
        DBUtil.performBlocking(relationLoader.__db, false, true, new DatabaseQuery(29, memberId));
        RelationLoader petLoader = (RelationLoader) AppDatabase.getInstance().postDao();
        DBUtil.performBlocking(petLoader.__db, false, true, new PostQuery(petId, -1, 0));
    }
}
