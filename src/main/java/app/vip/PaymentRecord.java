/*
 * Gson-mapped payment record; of its six fields only the message, whether payment is allowed and
 * the record UUID are readable, through final getters.
 */
package app.vip;

import com.google.gson.annotations.SerializedName;

public class PaymentRecord {

    @SerializedName("recordId")
    private long recordId;

    @SerializedName("recordUuid")
    private String recordUuid;

    @SerializedName("allowPay")
    private boolean allowPay;

    @SerializedName("productId")
    private String productId;

    @SerializedName("planId")
    private String planId;

    @SerializedName("message")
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
