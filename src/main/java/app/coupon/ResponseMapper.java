package app.coupon;

public class ResponseMapper {
}
