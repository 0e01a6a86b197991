/*
 * Carries a billing response code and a debug message, tagged with a variant that records which
 * constructor or factory built it. Only results made by copy() (variant 3) render a readable
 * string; every other variant falls back to the default object string.
 */
package billing;

import com.google.android.gms.internal.play_billing.m_2;
import com.google.android.gms.internal.play_billing.o_2;

import java.util.Objects;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    /**
     * Fixed per constructor or factory: 0 for the code-and-message constructor, 1 for the String
     * and byte[] constructors, 2 for empty(), 3 for copy(); toString() switches on it.
     */
    public final int variant;

    public BillingResult(int responseCode, String debugMessage) {
        this.variant = 0;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public BillingResult(int variant) {
        this.variant = variant;
    }

    public BillingResult(String debugMessage) {
        this.variant = 1;
        this.debugMessage = debugMessage;
        this.responseCode = 0;
    }

    public BillingResult(byte[] data) {
        this.variant = 1;
        Objects.requireNonNull(data);
        this.debugMessage = null;
        this.responseCode = 1;
    }

    public static BillingResult empty() {
        var result = new BillingResult(2);
        result.debugMessage = "";
        return result;
    }

    public BillingResult copy() {
        var result = new BillingResult(3);
        result.responseCode = this.responseCode;
        result.debugMessage = this.debugMessage;
        return result;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            default:
                return super.toString();
            case 3:
                int code = this.responseCode;
                int billingState = o_2.a;
                m_2 codeMap = com.google.android.gms.internal.play_billing.a_2.p;
                // A code missing from the map is printed as RESPONSE_CODE_UNSPECIFIED, so an
                // unknown code still yields a name instead of a failed lookup.
                com.google.android.gms.internal.play_billing.a_2 codeName = !codeMap.containsKey((Object) (Integer) code) ? com.google.android.gms.internal.play_billing.a_2.RESPONSE_CODE_UNSPECIFIED : (com.google.android.gms.internal.play_billing.a_2) codeMap.get((Integer) code);
                String codeLabel = codeName.toString();
                return "Response Code: " + codeLabel + ", Debug Message: " + this.debugMessage;
        }
    }
}
