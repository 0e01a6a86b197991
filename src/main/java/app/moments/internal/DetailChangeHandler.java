/*
 * Reacts to events for PetMomentsViewModel, with kind choosing the job. Kind 0 takes paging load
 * states and keeps dataLoaded in step with whether momentAdapter.c() is zero. Any other kind is a
 * pass-through mapper for PetDetail items: it marks the view model as refreshing and hands a
 * matching pet to updatePet.
 */
package app.moments.internal;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import com.garlador.client.db.entity.PetDetail;

/**
 * 列表与宠物详情的变更处理器。
 * 根据 kind 区分：加载状态变化处理和宠物详情更新。
 */
public final class DetailChangeHandler implements yb.l {
    public final PetMomentsViewModel viewModel;
    public final int kind;

    public DetailChangeHandler(PetMomentsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 0: 检测列表加载状态，更新空数据标志。
     * 其余: 接收新的 PetDetail 数据，标记刷新，并在与当前宠物相同时更新。
     */
    @Override
    public Object invoke(Object data) {
        switch (kind) {
            case 0: {
                CombinedLoadStates loadState = (CombinedLoadStates) data;
                // getClass() on a null viewModel throws a NullPointerException here, before any
                // state is read.
                viewModel.getClass();

                // 加载状态满足条件时，按列表是否为空更新空数据标志
                if (loadState.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    boolean isEmpty = viewModel.momentAdapter.c() == 0;
                    // Notifying only when the flag flips avoids a notifyChange(110) on every
                    // NotLoading refresh.
                    if (isEmpty != viewModel.dataLoaded) {
                        viewModel.dataLoaded = isEmpty;
                        viewModel.notifyChange(110);
                    }
                }
                return null;
            }
            default: {
                // 处理宠物数据变化
                PetDetail newDetail = (PetDetail) data;
                viewModel.refreshing = true;
                // Ids are compared with equals, so two boxed ids with the same value match even
                // when they are distinct objects.
                if (null != viewModel.pet && newDetail.getPetId().equals(viewModel.pet.getPetId())) {
                    viewModel.updatePet(newDetail);
                }
                // Returning the item unchanged lets this handler serve as the mapping function in
                // ViewModelCallbacks.apply.
                return newDetail;
            }
        }
    }
}
