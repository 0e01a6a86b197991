// Stand-in for Play Billing's QueryProductDetailsParams.Product (R8 name z1.g_2).
package z1;

import app.db.query.ResourceHolder2;

public final class g_2 {
    /** Product id. */
    public final String a;
    /** Product type. */
    public final Object b;

    /** builder.primary holds the product id, builder.secondary the type. */
    public g_2(ResourceHolder2 builder) {
        this.a = (String) builder.primary;
        this.b = builder.secondary;
    }
}
