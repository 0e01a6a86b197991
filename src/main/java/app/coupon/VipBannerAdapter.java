/*
 * Gives view type 100 the top banner layout and leaves every other view type to the base mapping.
 */
package app.coupon;

import app.dispatch.MultiTypeAdapter;

import com.garlador.client.R;

public final class VipBannerAdapter extends MultiTypeAdapter {

    @Override
    public final int getLayoutRes(int viewType) {
        if (viewType == 100) {
            return R.layout.vip_top_banner_item_layout;
        }
        return super.getLayoutRes(viewType);
    }

    public VipBannerAdapter(int itemCount) {
        super(itemCount);
    }
}
