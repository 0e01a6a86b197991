package app.repository;

import androidx.room.util.DBUtil;

import app.db.query.PostPageQuery;
import app.db.query.PostPageQuery2;
import app.db.query.RelationLoader;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.entity.PostEntity;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * One page of stored posts next to a post, the post itself left out: direction 0 reads the page
 * before it, 1 the page after it. page counts pages away from the post. A member id filters by
 * member, else a pet id by pet tag, else all stored posts are read.
 */
public final class PostPageRequest implements Callable<List<PostEntity>> {
    public final Long memberId;
    public final Long petId;
    public final long postId;
    public final int page;
    public final int pageSize;
    public final int direction;

    public PostPageRequest(Long memberId, Long petId, long postId, int page, int pageSize, int direction) {
        this.memberId = memberId;
        this.petId = petId;
        this.postId = postId;
        this.page = page;
        this.pageSize = pageSize;
        this.direction = direction;
    }

    @Override
    public List<PostEntity> call() {
        RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
        boolean after = direction == 1;
        kotlin.jvm.functions.Function1 query;
        if (memberId != null) {
            // PostPageQuery2 kinds: 1 member after, 2 member before.
            query = new PostPageQuery2(page, pageSize, after ? 1 : 2, memberId, postId);
        } else if (petId != null) {
            // 0 pet tag after, 3 pet tag before.
            query = new PostPageQuery2(page, pageSize, after ? 0 : 3, petId, postId);
        } else {
            query = new PostPageQuery(page, pageSize, after ? 1 : 0, postId);
        }
        return (List<PostEntity>) DBUtil.performBlocking(dao.__db, true, false, query);
    }
}
