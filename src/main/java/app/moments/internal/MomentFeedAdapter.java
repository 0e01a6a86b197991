/*
 * Paging adapter for two lists of one view model: kind 0 shows moments and any other kind shows
 * pets. Each row's item view model is built from the row item plus the shared PetMomentsViewModel.
 * For moments, e splits rows into two types by time value, bindItem picks its binding path by that
 * type, and m sends kind 0 rows through bindItem.
 */
package app.moments.internal;

import com.garlador.client.db.entity.MomentDetail;
import com.garlador.client.db.entity.MomentEntity;
import com.garlador.client.db.entity.PetDetail;

import app.paging.ui.ObservableViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.ItemViewHolder;
import app.dispatch.DiffCallback;
import app.home.PetItem;

/**
 * 动态与宠物列表共用的分页数据适配器。
 * kind 为 0 时展示动态条目，其余展示宠物条目。
 */
public final class MomentFeedAdapter extends PagingBindingAdapter {
    public final PetMomentsViewModel viewModel;
    public final int kind;

    public MomentFeedAdapter(PetMomentsViewModel viewModel, int kind) {
        // The diff callback gets 16 only for kind 1; every other kind, including 2 or more, gets
        // 15.
        super(new DiffCallback(kind == 1 ? 16 : 15));
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final int getLayoutId(int position) {
        switch (kind) {
            case 0:
                // Only position 1 gets the first layout; every other position, including 0, gets
                // the second.
                return position == 1
                        ? 2131558742
                        : 2131558743;
            default:
                return 2131558762;
        }
    }

    @Override
    public final ObservableViewModel createItemViewModel(int position, Object item) {
        switch (kind) {
            case 0:
                MomentDetail momentDetail = (MomentDetail) item;
                return new MomentImageViewModel(momentDetail, viewModel);
            default:
                PetDetail PetDetail = (PetDetail) item;
                return new PetItem(PetDetail, viewModel);
        }
    }

    /**
     * Kind 0: 时间值不为 0 的动态条目为类型 1，其余为类型 0。
     */
    @Override
    public int e(int position) {
        switch (kind) {
            case 0:
                MomentEntity moment = (MomentEntity) y(position);
                // A null item at this position falls to type 0.
                return moment != null && moment.getTimeImage() != 0L ? 1 : 0;
            default:
                return super.e(position);
        }
    }

    /**
     * Kind 0: 类型 1 使用默认绑定，其余直接把动态条目设为布局变量。
     */
    @Override
    public void bindItem(ItemViewHolder holder, int position) {
        switch (kind) {
            case 0:
                if (e(position) == 1) {
                    super.bindItem(holder, position);
                } else {
                    MomentEntity momentEntity = (MomentEntity) y(position);
                    // A null entity leaves the holder bound to whatever it showed before.
                    if (momentEntity != null) {
                        MomentEntityViewModel momentVM =
                                new MomentEntityViewModel(momentEntity);
                        holder.binding.s(0, momentVM);
                        holder.binding.executePendingBindings();
                    }
                }
                break;
            default:
                super.bindItem(holder, position);
                break;
        }
    }

    /**
     * Kind 0: 交给 bindItem 处理；其余使用默认行为。
     */
    @Override
    public void m(O0.z0_2 holder, int position) {
        switch (kind) {
            case 0:
                bindItem((ItemViewHolder) holder, position);
                break;
            default:
                super.m(holder, position);
                break;
        }
    }
}
