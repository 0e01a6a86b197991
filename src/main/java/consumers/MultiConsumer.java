package consumers;

import app.coupon.OrderGoodsViewModel;
import app.pets2.VipInfo;

/**
 * Kind 7 receives the signed-in user's VIP info (the cached copy first, then the server's) and
 * keeps the latest on the order view model.
 */
public final class MultiConsumer implements Pa.b_2 {
    public final OrderGoodsViewModel owner;
    public final int kind;

    public MultiConsumer(OrderGoodsViewModel owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        this.owner.userInfo = (VipInfo) value;
    }
}
