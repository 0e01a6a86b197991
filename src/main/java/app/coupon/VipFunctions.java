package app.coupon;

public class VipFunctions {
}
