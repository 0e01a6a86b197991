/*
 * Loads the post feed from the server for a paging mediator. Each load builds a JSON request with
 * a moreData cursor, a page size, the optional member, pet, activity and sort filters, and the
 * device uuid. It sends the request through the shared repository's PostApi and hands the response
 * to a TaskCallback built with this source and the load type. The mutable cursor, lastSize and
 * finished fields are read on every load.
 */
package app.post;

import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import app.callback.TaskCallback;
import device.DeviceUtil;
import app.session.SessionManager;
import app.work.TaskDispatcher;

import La.k;

import Q3.A3_2;


import com.google.gson.JsonObject;

import java.util.List;

/**
 * 宠物社交（动态列表）的分页加载。
 *
 * 以 moreData 作为分页游标，向服务端请求动态列表。
 */
public final class PostFeedSource extends A3_2 {

    public final Long initialMoreData;
    public final Long memberId;
    public final Long petId;
    public final Integer type;
    public final Long activityId;
    public final Integer sort;

    //下一页的cursor
    public String cursor = null;

    //上次请求的pageSize，refresh时使用
    public int lastSize = 0;
    public boolean finished = false;

    public PostFeedSource(Long initialMoreData, Long memberId, Long petId, Integer type, Long activityId, Integer sort) {
        this.initialMoreData = initialMoreData;
        this.memberId = memberId;
        this.petId = petId;
        this.type = type;
        this.activityId = activityId;
        this.sort = sort;
    }

    /**
     * @return 初始化加载策略，总是返回 {@link RemoteMediator.InitializeAction#LAUNCH_INITIAL_REFRESH}，表示启动时将触发刷新
     */
    @Override
    public final La.k b() {
        return k.b(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
    }

    @Override
    public final k d(LoadType loadType, PagingState state) {

        // Once finished is true, every load returns SessionManager.mediatorResult(true) without sending a
        // request.
        if (finished) {
            return SessionManager.mediatorResult(true);
        }

        //REFRESH 使用初始的 moreData
        //APPEND 使用上一页保存的 cursor
        //PREPEND 加载到头了
        String currentMoreData;
        // REFRESH sends initialMoreData as text, or sends no moreData at all when it is null.
        if (initialMoreData == null) {
            currentMoreData = null;
        } else {
            currentMoreData = String.valueOf(initialMoreData);
        }
        if (loadType == LoadType.APPEND) {
            currentMoreData = cursor;
            //如果cursor为null，以已加载的数据总数作为cursor
            if (currentMoreData == null) {
                int totalLoaded = 0;
                for (PagingSource.LoadResult.Page page : (List<PagingSource.LoadResult.Page>) state.getPages()) {
                    totalLoaded += page.getData().size();
                }
                currentMoreData = String.valueOf(totalLoaded);
            }
        } else if (loadType == LoadType.PREPEND) {
            return SessionManager.mediatorResult(true);
        }

        MemberFollowRepository repository = MemberFollowRepository.getInstance();
        //refresh时取上次的pageSize与初始加载数量中较大的一个
        int effectiveLoadSize = (loadType == LoadType.REFRESH)
                ? Math.max(lastSize, state.getConfig().initialLoadSize)
                : state.getConfig().pageSize;

        JsonObject jsonObject = new JsonObject();
        if (currentMoreData != null) {
            jsonObject.addProperty("moreData", currentMoreData);
        }
        jsonObject.addProperty("size", Integer.valueOf(effectiveLoadSize));
        // Each filter key is left out when its value is null, while uuid is always sent.
        if (memberId != null) {
            jsonObject.addProperty("memberId", memberId);
        }
        if (petId != null) {
            jsonObject.addProperty("petId", petId);
        }
        if (activityId != null) {
            jsonObject.addProperty("activityId", activityId);
        }
        if (sort != null) {
            jsonObject.addProperty("sort", sort);
        }
        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
        Wa.e_2 request = repository.memberApi.listPostDetails(jsonObject).g(eb.f_2.b);
        // The callback is built with this source and the load type. The value returned is the
        // mapped request wrapped once more together with a TaskDispatcher.
        TaskCallback callback = new TaskCallback(26, this, loadType);
        Wa.c_2 mapped = new Wa.c_2(request, callback, 1);
        TaskDispatcher dispatcher = new TaskDispatcher(26);
        return new Wa.c_2(mapped, dispatcher, 2);
    }
}
