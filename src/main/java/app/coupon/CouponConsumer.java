package app.coupon;

import com.garlador.client.db.entity.CouponDetails;

import io.reactivex.functions.Consumer;

/**
 * Results of the coupon detail screen: kind 0 the stored coupon (shown, with its goods list),
 * kind 1 the coupons were synced from the server (the coupon is read again).
 */
public final class CouponConsumer implements Consumer {
    public final CouponDetailViewModel viewModel;
    public final int kind;

    public CouponConsumer(CouponDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            viewModel.loaded = true;
            if (viewModel.setCouponDetails((CouponDetails) value)) {
                viewModel.updateGoodsList();
            }
        } else {
            viewModel.loaded = false;
            viewModel.loadData();
        }
    }
}
