package app.coupon;

public class TypedKey {
}
