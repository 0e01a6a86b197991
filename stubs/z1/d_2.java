// Stand-in for Play Billing's ProductDetails.PricingPhase (R8 name z1.d_2).
package z1;

public final class d_2 {
    /** Formatted price. */
    public final String a;
    /** Price in micros. */
    public final long b;
    /** Billing period in ISO 8601, e.g. "P1M". */
    public final String c;

    public d_2(String formattedPrice, long priceMicros, String billingPeriod) {
        this.a = formattedPrice;
        this.b = priceMicros;
        this.c = billingPeriod;
    }
}
