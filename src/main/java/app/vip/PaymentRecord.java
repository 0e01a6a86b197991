package app.vip;

import app.json.JsonKey;

/**
 * Server reply to a payment request. Only message, allowPay and recordUuid are exposed through
 * getters.
 */
public class PaymentRecord {

    @JsonKey("recordId")
    private long recordId;

    @JsonKey("recordUuid")
    private String recordUuid;

    @JsonKey("allowPay")
    private boolean allowPay;

    @JsonKey("productId")
    private String productId;

    @JsonKey("planId")
    private String planId;

    @JsonKey("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final boolean isAllowPay() {
        return allowPay;
    }

    public final String getRecordUuid() {
        return recordUuid;
    }
}
