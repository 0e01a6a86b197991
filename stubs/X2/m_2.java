// Stand-in for Play Billing's BillingFlowParams (R8 name X2.m_2): the values a purchase flow is launched with.
package X2;

public final class m_2 {
    /** Products carry a package name. */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Obfuscated profile id. */
    public String c;
    /** Offer personalized by the developer. */
    public boolean d;
    /** Subscription update params. */
    public Object e;
    /** Product details params (immutable list). */
    public Object f;
    /** Legacy SKU details list. */
    public Object g;

    public m_2() {
    }
}
