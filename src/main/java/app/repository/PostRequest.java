package app.repository;

import androidx.room.util.DBUtil;

import app.db.query.PostQuery;
import app.db.query.PostQueryAction;
import app.db.query.RelationLoader;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * First page of a post list opened at one post: the stored posts from that post on (itself
 * included), at most loadSize of them. A member id filters by member, else a pet id by pet tag,
 * else all stored posts are read.
 */
public final class PostRequest implements Callable<List<PostEntity>> {
    public final Long memberId;
    public final Long petId;
    public final long postId;
    public final int loadSize;

    public PostRequest(Long memberId, Long petId, long postId, int loadSize) {
        this.memberId = memberId;
        this.petId = petId;
        this.postId = postId;
        this.loadSize = loadSize;
    }

    @Override
    public List<PostEntity> call() {
        RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
        kotlin.jvm.functions.Function1 query;
        if (memberId != null) {
            query = new PostQueryAction(loadSize, 0, memberId, postId);
        } else if (petId != null) {
            query = new PostQueryAction(loadSize, 1, petId, postId);
        } else {
            query = new PostQuery(loadSize, postId);
        }
        return (List<PostEntity>) DBUtil.performBlocking(dao.__db, true, false, query);
    }
}
