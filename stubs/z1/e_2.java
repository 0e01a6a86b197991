// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails (R8 name z1.e_2).
package z1;

import java.util.List;

public final class e_2 {
    /** Base plan id. */
    public final String a;
    /** Offer id, null for the base plan. */
    public final String b;
    /** Offer token. */
    public final String c;
    /** Pricing phases. */
    public final Phases d;

    public e_2(String basePlanId, String offerId, String offerToken, List pricingPhases) {
        this.a = basePlanId;
        this.b = offerId;
        this.c = offerToken;
        this.d = new Phases(pricingPhases);
    }

    /** ProductDetails.PricingPhases: the list of d_2. */
    public static final class Phases {
        public final List a;

        public Phases(List a) {
            this.a = a;
        }
    }
}
