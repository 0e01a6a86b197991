// Stand-in for Play Billing's ApiSuccess log event (R8 name play_billing.E0_2).
package com.google.android.gms.internal.play_billing;

public final class E0_2 {
    public final int operation;

    public E0_2(int operation) {
        this.operation = operation;
    }

    @Override
    public String toString() {
        return "ApiSuccess{operation=" + operation + "}";
    }
}
