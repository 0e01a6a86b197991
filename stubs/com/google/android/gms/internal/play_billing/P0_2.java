// Stand-in for Play Billing's log event message (R8 name play_billing.P0_2): common data plus one event.
package com.google.android.gms.internal.play_billing;

public final class P0_2 {
    public L0_2 common;
    public B0_2 failure;
    public E0_2 success;

    /** A new builder. */
    public static D_2 p() {
        return new D_2();
    }

    public static void m(P0_2 message, L0_2 common) {
        message.common = common;
    }

    public static void n(P0_2 message, B0_2 event) {
        message.failure = event;
        message.success = null;
    }

    public static void o(P0_2 message, E0_2 event) {
        message.success = event;
        message.failure = null;
    }

    P0_2 copy() {
        P0_2 copy = new P0_2();
        copy.common = common;
        copy.failure = failure;
        copy.success = success;
        return copy;
    }

    @Override
    public String toString() {
        return "LogEvent{common=" + common + ", event=" + (failure != null ? failure : success) + "}";
    }
}
