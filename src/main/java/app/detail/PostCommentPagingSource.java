/*
 * Pages comments for the presenter's current post. Each load builds a JSON body with an optional
 * moreData cursor, a size, the postId and the device uuid, sends it to memberApi.listComments on
 * the IO scheduler, and maps the reply through EventRetryTask and then TaskDispatcher(26). PREPEND
 * ends at once, so pages only grow forward.
 */
package app.detail;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import app.post.MemberFollowRepository;
import app.sync.EventRetryTask;
import app.view.DataSource;
import app.work.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;

import device.DeviceUtil;

import io.reactivex.Observable;

import schedulers.IoScheduler;

import app.session.SessionManager;

import single.SingleMap;

public final class PostCommentPagingSource extends DataSource {
    /**
     * Takes priority over the last comment's id when building an APPEND request; it starts as
     * null.
     */
    public String cursor;
    public int pageSize;
    public final PostListPresenter viewModel;

    public PostCommentPagingSource(PostListPresenter viewModel) {
        this.viewModel = viewModel;
        this.cursor = null;
        this.pageSize = 0;
    }

    @Override
    public final La.k load(LoadType loadType, PagingState params) {
        String moreData = null;
        // APPEND sends the stored cursor as moreData. Without a cursor, it falls back to the last
        // loaded comment's commentId. REFRESH sends no moreData.
        if (loadType == LoadType.APPEND) {
            String storedCursor = this.cursor;
            if (storedCursor != null) {
                moreData = storedCursor;
            } else {
                PostCommentEntity postCommentEntity = (PostCommentEntity) params.lastItemOrNull();
                if (postCommentEntity != null) {
                    moreData = String.valueOf(postCommentEntity.getCommentId());
                }
            }
        } else if (loadType == LoadType.PREPEND) {
            // Comments are only paged forward
            return SessionManager.mediatorResult(true);
        }
        // currentItem must be set before any load; a null post id fails on unboxing.
        Long postId = this.viewModel.currentItem.getPostId();
        long longValue = postId.longValue();
        MemberFollowRepository memberFollowRepository = MemberFollowRepository.getInstance();
        // REFRESH asks for initialLoadSize items and APPEND for pageSize: with pageSize 20 and
        // initialLoadSize 60, a refresh requests 60 and each append 20.
        int loadSize = loadType == LoadType.REFRESH ? params.getConfig().initialLoadSize : params.getConfig().pageSize;
        // getClass() throws NullPointerException if getInstance returned null, before any request
        // is built.
        memberFollowRepository.getClass();
        JsonObject jsonObject = new JsonObject();
        if (moreData != null) {
            jsonObject.addProperty("moreData", moreData);
        }
        jsonObject.addProperty("size", Integer.valueOf(loadSize));
        jsonObject.addProperty("postId", postId);
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        // EventRetryTask receives this source, the load type, the post id, the paging state and 3,
        // so it can map the reply for this exact load.
        return new SingleMap(new SingleMap(memberFollowRepository.memberApi.listComments(jsonObject).subscribeOn(IoScheduler.instance), new EventRetryTask(this, loadType, longValue, params, 3), 1), new TaskDispatcher(26), 2);
    }
}
