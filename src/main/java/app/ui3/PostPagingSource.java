/*
 * Loads pages of posts tied to one post, and the load type chooses the request. A refresh builds a
 * PostRequest with the load size from the params. A prepend builds a PostPageRequest whose last
 * argument is 0, and any other load, an append, builds one whose last argument is 1. Prepend and
 * append use the fixed pageSize and hand their key to the handler that maps the result. The post
 * must not be null, because every load reads its id first.
 */
package app.ui3;

import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import com.garlador.client.db.entity.PostEntity;

import app.callback.TaskCallback;
import app.paging.ui.FlowPagingSource;
import app.repository.CacheSettings;
import app.repository.PostPageRequest;
import app.repository.PostRequest;
import app.sheet.PageResultHandler;
import app.sync.SyncTask;

import Va.C_2;

public final class PostPagingSource extends FlowPagingSource {
    public final Long memberId;
    public final Long petId;
    public final PostEntity post;
    public final int pageSize;

    public PostPagingSource(Long memberId, Long petId, PostEntity post, int pageSize) {
        this.memberId = memberId;
        this.petId = petId;
        this.post = post;
        this.pageSize = pageSize;
    }

    @Override
    public final La.k createFlow(PagingSource.LoadParams params) {
        long postId = post.getPostId();

        if (params instanceof PagingSource.LoadParams.Refresh) {
            CacheSettings.getInstance();
            // A refresh reads no key and takes its size from the params rather than from pageSize.
            int loadSize = params.getLoadSize();
            PostRequest request = new PostRequest(memberId, petId, postId, loadSize);
            La.k single = new C_2(request, 1);
            La.j_2 io = eb.f_2.b;
            Wa.e_2 observed = single.g(io).c(io);
            TaskCallback callback = new TaskCallback(23, this, params);
            return new Wa.c_2(observed, callback, 1);
        }

        if (params instanceof PagingSource.LoadParams.Prepend) {
            int key = (Integer) ((PagingSource.LoadParams.Prepend) params).getKey();
            CacheSettings.getInstance();
            PostPageRequest request = new PostPageRequest(memberId, petId, postId, key, pageSize, 0);
            La.k single = new C_2(request, 1);
            La.j_2 io = eb.f_2.b;
            Wa.e_2 observed = single.g(io).c(io);
            PageResultHandler callback = new PageResultHandler(key, 2, this);
            return new Wa.c_2(observed, callback, 1);
        }

        int key = (Integer) params.getKey();
        CacheSettings.getInstance();
        PostPageRequest request = new PostPageRequest(memberId, petId, postId, key, pageSize, 1);
        La.k single = new C_2(request, 1);
        La.j_2 io = eb.f_2.b;
        Wa.e_2 observed = single.g(io).c(io);
        // The handler also receives the params, while the prepend handler gets only the key.
        SyncTask task = new SyncTask(this, key, params, 2);
        return new Wa.c_2(observed, task, 1);
    }

    @Override
    public final Object getRefreshKey(PagingState state) {
        // Returning null means that a refresh after invalidation starts without a key rather than
        // near the last position viewed.
        return null;
    }
}
