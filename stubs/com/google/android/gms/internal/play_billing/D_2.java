// Stand-in for Play Billing's log event builder (R8 name play_billing.D_2).
package com.google.android.gms.internal.play_billing;

public final class D_2 {
    /** The message being built. */
    public Object c = new P0_2();
    private boolean built;

    /** Copies the message before it is changed once built. */
    public void f() {
        if (built) {
            c = ((P0_2) c).copy();
            built = false;
        }
    }

    /** build */
    public P0_2 c() {
        built = true;
        return (P0_2) c;
    }
}
