/*
 * Grid span rule for the pet home list: view type 0, as reported by recyclerList's current
 * adapter, spans headerSpan columns and every other type spans one, so an adapter must be set
 * before spans are asked for.
 */
package app.moments.internal;

import app.ui.binding.HomeBinding;

import com.garlador.client.ui.moments.PetHomeActivity;

/**
 * 网格布局的跨列规则：视图类型为 0 的项占 headerSpan 列，其余项占 1 列。
 */
public final class MomentSpanSizeLookup extends B9.b_2 {
    public final PetHomeActivity activity;
    public final int headerSpan;

    public MomentSpanSizeLookup(PetHomeActivity activity, int spanCount) {
        super(2, false);
        this.activity = activity;
        this.headerSpan = spanCount;
    }

    @Override
    public int o(int position) {
        int type = ((HomeBinding) activity.binding).recyclerList.getAdapter().getItemViewType(position);
        return type == 0 ? headerSpan : 1;
    }
}
