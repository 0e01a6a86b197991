// Stand-in for Play Billing's PendingPurchasesParams (R8 name ua.c_2): one-time products pending enabled.
package ua;

public final class c_2 {
    public final boolean enableOneTimeProducts = true;

    public c_2() {
    }
}
