package app.order;

import com.garlador.client.db.entity.OrderDetail;

import app.vip.VipProductInfo;

/**
 * The order screen's state: the product's info (top pictures and introduction pictures) and the
 * latest order placed for the shown goods, or null before one is loaded.
 */
public final class OrderState extends VipProductInfo {
    public OrderDetail lastOrder;
}
