/*
 * Builds the comment load request for the art detail post. A refresh or an append sends
 * listComments a JSON body with the page size, the post id, the device uuid and, when one is
 * known, a moreData cursor. The response is then passed through an EventRetryTask step and a
 * TaskDispatcher step. A prepend never sends a request and returns
 * SessionManager.mediatorResult(true) directly.
 */
package app.ui3;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostCommentEntity;

import api.PostApi;

import device.DeviceUtil;
import app.repository.CacheSettings;
import app.session.SessionManager;
import app.sync.EventRetryTask;
import app.work.TaskDispatcher;

import Q3.A3_2;

public final class PostCommentPagingSource extends A3_2 {
    public final ArtDetailViewModel viewModel;
    /**
     * Cursor for the next append. While it is null, appends fall back to the comment id of the
     * last comment taken from the state.
     */
    public String cursor;
    public int page;

    public PostCommentPagingSource(ArtDetailViewModel viewModel) {
        this.viewModel = viewModel;
        cursor = null;
        page = 0;
    }

    @Override
    public final La.k d(LoadType loadType, PagingState state) {
        String str = null;
        if (loadType == LoadType.APPEND) {
            String str2 = cursor;
            if (str2 == null) {
                // With no stored cursor, the id of the last loaded comment is used. If nothing has
                // loaded yet, the append goes out without moreData.
                PostCommentEntity comment = (PostCommentEntity) state.lastItemOrNull();
                if (comment != null) {
                    str = String.valueOf(comment.getCommentId());
                }
            } else {
                str = str2;
            }
        } else if (loadType == LoadType.PREPEND) {
            return SessionManager.mediatorResult(true);
        }

        // Throws a NullPointerException if the view model has no post item yet.
        Long postId = viewModel.postItem.getPostId();
        long pos = postId;
        CacheSettings instance = CacheSettings.getInstance();
        // A refresh asks for initialLoadSize and an append for pageSize. For example, with a page
        // size of 20 and an initial size of 60, a refresh sends size 60 and each later append
        // sends 20.
        int size = loadType == LoadType.REFRESH ? state.getConfig().initialLoadSize : state.getConfig().pageSize;
        JsonObject object = new JsonObject();
        if (str != null) {
            object.addProperty("moreData", str);
        }
        object.addProperty("size", Integer.valueOf(size));
        object.addProperty("postId", postId);
        object.addProperty("uuid", DeviceUtil.getUuid());
        Wa.e_2 Map = ((PostApi) instance.api).listComments(object).g(eb.f_2.b);
        EventRetryTask retryTask = new EventRetryTask(this, loadType, pos, state, 5);
        Wa.c_2 Map2 = new Wa.c_2(Map, retryTask, 1);
        TaskDispatcher taskDispatcher = new TaskDispatcher(26);
        return new Wa.c_2(Map2, taskDispatcher, 2);
    }
}
