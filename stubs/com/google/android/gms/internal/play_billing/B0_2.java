// Stand-in for Play Billing's ApiFailure log event (R8 name play_billing.B0_2).
package com.google.android.gms.internal.play_billing;

public final class B0_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;
    public final String debugMessage;

    public B0_2(int reason, int operation, int responseCode, String debugMessage) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "ApiFailure{reason=" + reason + ", operation=" + operation + ", responseCode=" + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}
