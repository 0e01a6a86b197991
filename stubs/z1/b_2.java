// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams (R8 name z1.b_2).
package z1;

import app.db.query.TaskHandler;

public final class b_2 {
    /** Product details. */
    public final f_2 a;
    /** Offer token. */
    public final String b;

    /** builder.source holds the f_2, builder.target the offer token. */
    public b_2(TaskHandler builder) {
        this.a = (f_2) builder.source;
        this.b = (String) builder.target;
    }
}
