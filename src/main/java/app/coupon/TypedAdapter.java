/*
 * One adapter class whose kind field selects the row layouts. Kind 0 serves coupon goods items
 * with per-item view types, kind 1 serves VIP cards, kind 2 serves the params images, and the
 * other kinds map to fixed layouts. Only kind 0 changes the view-type and holder logic; every
 * other kind uses the base behavior.
 */
package app.coupon;

import O0.c_2;
import androidx.recyclerview.widget.RecyclerView;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemViewHolder;
import app.databinding.BindingUtil2;
import app.ui.binding.RecyclerTextBinding;
import app.ui.binding.RecyclerViewBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlador.client.R;

public final class TypedAdapter extends BaseItemAdapter {
    public final int kind;

    public TypedAdapter(c_2 factory, int kind) {
        super(factory);
        this.kind = kind;
    }

    @Override
    public int getItemViewType(int position) {
        switch (kind) {
            case 0:
                // The item's maxSelect becomes the view type. getLayoutRes maps 0, 1 and any other
                // value to three different layouts.
                return ((GoodsCouponItem) getItem(position)).maxSelect;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                return createItemViewHolder(parent, viewType);
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * The parameter is the view type, and the field is read as this.kind. Example: kind 0 with
     * maxSelect 1 gives checkable_title_item_layout, and with maxSelect 3 it gives
     * checkable_item_layout.
     */
    @Override
    public final int getLayoutRes(int kind) {
        switch (this.kind) {
            case 1:
                return 2131558792;
            case 0:
                return kind == 0 ? R.layout.goods_in_order_item_layout : kind == 1 ? R.layout.checkable_title_item_layout : R.layout.checkable_item_layout;
            case 2:
                return R.layout.vip_option_item_layout;
            case 3:
                return R.layout.item_family_birthday;
            case 4:
                return R.layout.item_task_reminder_list;
            case 5:
                return R.layout.item_family_stay_with_me;
            case 6:
                return R.layout.item_family_weight;
            default:
                return R.layout.line_list_item;
        }
    }


    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (kind) {
            case 0:
                ItemViewHolder holder = super.createItemViewHolder(parent, viewType);
                BindingUtil2 binding = holder.binding;
                View view = holder.itemView;
                // View types 1 and 2 contain a nested RecyclerView, which needs a vertical
                // LinearLayoutManager before it can lay out rows. The casts depend on the layouts
                // from getLayoutRes producing these binding classes.
                if (viewType == 1) {
                    ((RecyclerTextBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                } else if (viewType == 2) {
                    ((RecyclerViewBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                }
                return holder;
            default:
                return super.createItemViewHolder(parent, viewType);
        }
    }
}
