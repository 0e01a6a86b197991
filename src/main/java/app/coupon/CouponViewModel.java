package app.coupon;

public class CouponViewModel {
}
