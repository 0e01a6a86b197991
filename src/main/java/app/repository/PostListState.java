package app.repository;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

import api.PostApi;

import app.callback.TaskCallback;
import app.session.SessionManager;
import app.work.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PostEntity;

import device.DeviceUtil;

import io.reactivex.Single;

import Q3.A3_2;

/**
 * Pages the posts of one member, one pet, or everyone from the server into the Posts table.
 * TaskCallback mode 27 stores each page, numbering the posts on from sortIndex, and keeps the
 * cursor for the next append.
 */
public final class PostListState extends A3_2 {
    public final Long memberId;
    public final Long petId;
    /**
     * True refreshes from the server as soon as the list opens; false shows the stored posts and
     * waits for a refresh.
     */
    public final boolean refreshOnStart;
    public String cursor;
    public int sortIndex;

    public PostListState(Long memberId, Long petId, boolean refreshOnStart) {
        this.memberId = memberId;
        this.petId = petId;
        this.refreshOnStart = refreshOnStart;
    }

    @Override
    public final Single<RemoteMediator.InitializeAction> b() {
        return Single.just(refreshOnStart ? RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH
                : RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
    }

    @Override
    public final La.k d(LoadType loadType, PagingState state) {
        String moreData = null;
        if (loadType == LoadType.PREPEND) {
            return SessionManager.mediatorResult(true);
        }
        if (loadType == LoadType.APPEND) {
            moreData = cursor;
            // Without a cursor the page continues after the last stored post.
            if (moreData == null) {
                PostEntity last = (PostEntity) state.lastItemOrNull();
                if (last != null) {
                    moreData = String.valueOf(last.getPostId());
                }
            }
        }
        int size = loadType == LoadType.REFRESH ? state.getConfig().initialLoadSize : state.getConfig().pageSize;
        JsonObject params = new JsonObject();
        if (moreData != null) {
            params.addProperty("moreData", moreData);
        }
        params.addProperty("size", Integer.valueOf(size));
        if (memberId != null) {
            params.addProperty("memberId", memberId);
        }
        if (petId != null) {
            params.addProperty("petId", petId);
        }
        params.addProperty("uuid", DeviceUtil.getUuid());
        Wa.e_2 request = ((PostApi) CacheSettings.getInstance().api).listPostDetails(params).g(eb.f_2.b);
        Wa.c_2 stored = new Wa.c_2(request, new TaskCallback(27, this, loadType), 1);
        return new Wa.c_2(stored, new TaskDispatcher(26), 2);
    }
}
