/*
 * Adapter whose view type is each item's bannerType; types 1 and 2 share a layout and get their
 * card scaled to the screen width, type 3 has its own layout and any other type a default one.
 */
package app.home2;

import O0.z0_2;

import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemViewHolder;
import app.util3.DensityUtil;

import android.view.View;
import android.view.ViewGroup;

public final class ScaledAdapter extends BaseItemAdapter {
    // Fits a card designed 382dp wide into the screen width minus 32dp.
    public final float scale;

    public ScaledAdapter() {
        super(new factories.DatabaseFactory(17));
        // Computed once per adapter. Example: 1080 px wide at density 3 gives (1080 - 96) / 1146,
        // about 0.86.
        this.scale = (float) (DensityUtil.displayMetrics.widthPixels - DensityUtil.dpToPx(32.0f)) / DensityUtil.dpToPx(382.0f);
    }

    @Override
    public int e(int position) {
        // Every item must be a BannerClickHandler, or this cast throws.
        return ((BannerClickHandler) getItem(position)).bannerType;
    }

    @Override
    public z0_2 n(ViewGroup viewGroup, int viewType) {
        return createItemViewHolder(viewGroup, viewType);
    }

    @Override
    public int getLayoutRes(int viewType) {
        return viewType != 1 ? viewType != 2 ? viewType != 3 ? 2131558713 : 2131558790 : 2131558734 : 2131558734;
    }

    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        ItemViewHolder itemViewHolder = super.createItemViewHolder(viewGroup, viewType);
        if (viewType == 1 || viewType == 2) {
            final View card = itemViewHolder.a.findViewById(2131362036);
            // With the pivot fixed at (140dp, 109dp), the card shrinks toward that point rather
            // than its centre.
            card.setPivotY(DensityUtil.dpToPx(109.0f));
            card.setPivotX(DensityUtil.dpToPx(140.0f));
            card.setScaleX(this.scale);
            card.setScaleY(this.scale);
        }
        return itemViewHolder;
    }
}
