package app.order;

import com.garlador.client.db.entity.OrderDetail;

/**
 * The order screen's state: the latest order placed for the shown goods, or null before one is
 * loaded.
 */
public final class OrderState {
    public OrderDetail lastOrder;
}
