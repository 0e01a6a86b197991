// Stand-in for Play Billing's ProductDetails (R8 name z1.f_2): parsed from the product JSON.
package z1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    /** The product JSON. */
    public final JSONObject b;
    /** Product id. */
    public final String c;
    /** Product type ("subs" / "inapp"). */
    public final String d;
    /** SKU details token. */
    public final String f;
    /** Serialized doc id. */
    public final String g;
    /** Subscription offers; null for one-time products. */
    public final List<e_2> h;
    private final OneTime oneTime;

    public f_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid", null);
        JSONObject oneTimeJson = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTime = oneTimeJson == null ? null : new OneTime(oneTimeJson.optString("offerIdToken", null));
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            h = null;
            return;
        }
        h = new ArrayList<>();
        for (int i = 0; i < offers.length(); i++) {
            JSONObject offer = offers.getJSONObject(i);
            List<d_2> phases = new ArrayList<>();
            JSONArray phaseArray = offer.optJSONArray("pricingPhases");
            if (phaseArray != null) {
                for (int j = 0; j < phaseArray.length(); j++) {
                    JSONObject phase = phaseArray.getJSONObject(j);
                    phases.add(new d_2(phase.optString("formattedPrice"), phase.optLong("priceAmountMicros"), phase.optString("billingPeriod")));
                }
            }
            h.add(new e_2(offer.optString("basePlanId"), offer.optString("offerId", null), offer.optString("offerIdToken"), phases));
        }
    }

    /** One-time purchase offer details, null for subscriptions. */
    public OneTime a() {
        return oneTime;
    }

    public static final class OneTime {
        /** Offer token. */
        public final String a;

        public OneTime(String a) {
            this.a = a;
        }
    }
}
