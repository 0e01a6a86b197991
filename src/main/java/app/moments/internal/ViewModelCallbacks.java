/*
 * Rx consumer and mapper callbacks for PetMomentsViewModel, with kind choosing the stream. Kind 0
 * handles publish statistics, kind 1 passes a PetDetail to updatePet, kind 3 handles pet paging
 * data, and every other kind handles moment paging data. Paging data reaches an adapter only while
 * the view model has a lifecycle owner. apply wraps pet paging data so each PetDetail passes
 * through DetailChangeHandler kind 1.
 */
package app.moments.internal;

import androidx.paging.PagingData;
import androidx.paging.PagingDataTransforms;
import Ib.G_2;
import Ib.y_2;

import app.pets2.VipInfo;

import com.garlador.client.db.entity.PetDetail;

/**
 * Rx 回调实现，处理 ViewModel 订阅流程中的数据。
 * 根据 kind 区分：发布统计变化、宠物详情初始化、宠物分页数据和动态分页数据。
 */
public final class ViewModelCallbacks implements Pa.b_2, Pa.c_2 {
    public final PetMomentsViewModel viewModel;
    public final int kind;

    public ViewModelCallbacks(PetMomentsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object data) {
        switch (kind) {
            case 0:
                // 发布统计有变化时更新并通知相关绑定属性
                VipInfo newStats = (VipInfo) data;
                VipInfo currentStats = viewModel.publishStats;
                // A null current value, or a change in either count, replaces the stats and raises
                // three notifications; identical counts are ignored.
                if (currentStats == null
                        || currentStats.cntPublished != newStats.cntPublished
                        || currentStats.cntCapacity != newStats.cntCapacity) {
                    viewModel.publishStats = newStats;
                    viewModel.notifyChange(246);
                    viewModel.notifyChange(245);
                    viewModel.notifyChange(308);
                }
                break;
            case 1:
                // 初始化 PetDetail
                viewModel.updatePet((PetDetail) data);
                break;
            case 3: {
                // 提交宠物分页数据，必要时先创建适配器
                PagingData pagingData = (PagingData) data;
                androidx.lifecycle.LifecycleOwner owner = viewModel.getLifecycleOwner();
                // Without a lifecycle owner the page is dropped, not queued.
                if (owner != null) {
                    // The pet adapter is created on the first page and reused afterwards, with
                    // kind 1 for pet rows.
                    if (viewModel.petAdapter == null) {
                        viewModel.petAdapter = new MomentFeedAdapter(viewModel, 1);
                    }
                    viewModel.petAdapter.G(owner.getLifecycle(), pagingData);

                    // refreshing is set by DetailChangeHandler when a PetDetail passes through the
                    // apply mapping.
                    if (viewModel.refreshing) {
                        viewModel.loading.setValue(true);
                    }
                }
                break;
            }
            default: {
                // 提交动态分页数据
                PagingData pagingData = (PagingData) data;
                androidx.lifecycle.LifecycleOwner owner = viewModel.getLifecycleOwner();
                if (owner != null) {
                    viewModel.createAdapter().G(owner.getLifecycle(), pagingData);
                }
                break;
            }
        }
    }

    /**
     * 为宠物分页数据附加变更处理器。
     */
    @Override
    public Object apply(Object paging) {
        // getClass() throws a NullPointerException early if viewModel is null.
        viewModel.getClass();
        return PagingDataTransforms.map(
                (PagingData) paging,
                y_2.e(G_2.c),
                new DetailChangeHandler(viewModel, 1)
        );
    }
}
