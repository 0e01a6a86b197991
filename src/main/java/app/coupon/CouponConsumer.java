package app.coupon;

public class CouponConsumer {
}
