// Stand-in for Play Billing's BillingLogger interface (R8 name z1.l): takes failure and success events.
package z1;

import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.E0_2;

public interface l {
    void logClientEvent(B0_2 event);

    void logPurchaseEvent(E0_2 event);
}
