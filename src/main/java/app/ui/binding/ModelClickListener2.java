/*
 * Passes each click to dispatchClick on the GoodsCouponItem in delegate, which must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.coupon.GoodsCouponItem;

public final class ModelClickListener2 implements View.OnClickListener {

    public GoodsCouponItem delegate;

    @Override
    public void onClick(View v) {
        this.delegate.dispatchClick(v);
    }
}
