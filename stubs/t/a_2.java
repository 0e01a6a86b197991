// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (R8 name t.a_2): no old purchase to replace.
package t;

public final class a_2 {
    public a_2() {
    }
}
