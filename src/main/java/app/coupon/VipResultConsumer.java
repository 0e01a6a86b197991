package app.coupon;

public class VipResultConsumer {
}
