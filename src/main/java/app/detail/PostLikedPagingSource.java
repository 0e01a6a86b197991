/*
 * Builds the request for each page of users who liked the current post and returns the chain that
 * handles its response. Prepend returns a ready success at once. Refresh asks without a cursor.
 * Append sends a cursor taken from the cursor field, or from the last loaded item's id when that
 * field is null. The response goes to EventRetryTask along with the load type, post id and paging
 * state, and that result then goes through TaskDispatcher 26.
 */
package app.detail;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import app.sync.EventRetryTask;
import app.work.TaskDispatcher;
import app.post.MemberFollowRepository;
import paging.MediatorResults;
import device.DeviceUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostLikedEntity;

public final class PostLikedPagingSource extends Q3.A3_2 {
    public final PostListPresenter owner;
    public int pageIndex;
    /**
     * When null, append uses the id of the last loaded item as its cursor instead.
     */
    public String cursor;

    public PostLikedPagingSource(PostListPresenter owner) {
        this.owner = owner;
        this.cursor = null;
        this.pageIndex = 0;
    }

    @Override
    public final La.k d(LoadType type, PagingState params) {
        LoadType kind = type;
        // Stays null for refresh, so the first page is requested without moreData.
        String moreData = null;
        if (kind == LoadType.APPEND) {
            String moreData2 = this.cursor;
            if (moreData2 == null) {
                PostLikedEntity last = (PostLikedEntity) params.lastItemOrNull();
                // With no loaded items, append also sends no cursor and so asks for the first page
                // again.
                if (last != null) {
                    moreData2 = String.valueOf(last.getId());
                }
                moreData = moreData2;
            }
            else {
                moreData = moreData2;
            }
        } else if (kind == LoadType.PREPEND) {
            // Nothing is ever loaded before the first page; the true argument is passed to the
            // success result.
            return MediatorResults.success(true);
        }
        // owner.currentItem must already be set, since every refresh or append reads the post id
        // from it.
        long id = owner.currentItem.getPostId();
        MemberFollowRepository instance = MemberFollowRepository.getInstance();
        // Refresh and append take their page size from different fields of params.getConfig().
        int size = kind == LoadType.REFRESH ? params.getConfig().initialLoadSize : params.getConfig().pageSize;
        JsonObject body = new JsonObject();
        if (moreData != null) {
            body.addProperty("moreData", moreData);
        }
        body.addProperty("size",size);
        body.addProperty("postId", id);
        body.addProperty("uuid",DeviceUtil.getUuid());

        Wa.e_2 com2 = instance.memberApi.listLikes(body).g(eb.f_2.b);
        EventRetryTask task = new EventRetryTask(this, kind, id, params, 4);
        Wa.c_2 mapSource = new Wa.c_2(com2, task, 1);
        TaskDispatcher dispatcher = new TaskDispatcher(26);
        return new Wa.c_2(mapSource, dispatcher, 2);
    }
}
