/*
 * Remote mediator that fetches moments for the view model's current pet through
 * CallbackDispatcher.requestMoments, keyed by a time value string. With no pet set, or for
 * PREPEND, it returns ErrorToast.completed(true) without a request, so nothing is prepended.
 * Otherwise the request runs on the eb.f_2.b scheduler and is wrapped with the two dispatchers.
 */
package app.moments.internal;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import message.ErrorToast;
import app.dispatch.TaskDispatcher;

import com.garlador.client.db.entity.MomentEntity;

/**
 * 动态列表的远程数据加载器，用于分页的增量加载。
 */
public final class MomentRemoteMediator2 extends Q3.A3_2 {
    public final PetMomentsViewModel viewModel;
    /**
     * When set, nextKey takes priority over the last item's time value for APPEND.
     */
    public String nextKey;

    public MomentRemoteMediator2(PetMomentsViewModel viewModel) {
        this.viewModel = viewModel;
        this.nextKey = null;
    }

    /**
     * 根据加载类型决定数据加载行为：
     * - APPEND: nextKey 为空时以最后一条数据的时间值作为 key
     * - PREPEND: 不需要加载
     * - REFRESH: 不带 key，按分页配置的数量加载
     */
    @Override
    public La.k d(
            LoadType loadType,
            PagingState loadParams) {
        PetMomentsViewModel vm = viewModel;
        if (vm.pet == null) {
            return ErrorToast.completed(true);
        }

        String key = null;
        if (loadType == LoadType.APPEND) {
            key = nextKey;
            // A last item with time value 1234 gives the key "1234". With no items at all the key
            // stays null, the same as a refresh.
            if (nextKey == null) {
                MomentEntity lastItem = (MomentEntity) loadParams.lastItemOrNull();
                key = lastItem != null ? String.valueOf(lastItem.getTimeImage()) : nextKey;
            }
        } else if (loadType == LoadType.PREPEND) {
            return ErrorToast.completed(true);
        }

        // REFRESH reads initialLoadSize from the view model's config, while APPEND uses pageSize
        // from the paging state's own config.
        int loadSize = loadType == LoadType.REFRESH
                ? vm.getPagingConfig().initialLoadSize
                : loadParams.getConfig().pageSize;

        Long petId = vm.pet.getPetId();
        La.k request = app.moment.CallbackDispatcher.getInstance()
                .requestMoments(key, loadSize, petId);
        La.j_2 scheduler = eb.f_2.b;
        Wa.e_2 scheduled = request.c(scheduler).g(scheduler);
        return new Wa.c_2(
                new Wa.c_2(
                        scheduled,
                        new TaskDispatcher(
                                this, loadType, loadParams, 11
                        ),
                        1
                ),
                new app.work.TaskDispatcher(26),
                2
        );
    }
}
