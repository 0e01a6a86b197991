package app.result;

/**
 * Data of a coupon reply that is passed on as received; no screen reads its fields.
 */
public class ResultData {
}
