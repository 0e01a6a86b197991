// Stand-in for Play Billing's event factory (R8 name z1.k, zzcb): builds the events the client logs.
package z1;

import com.google.android.gms.internal.play_billing.B0_2;
import com.google.android.gms.internal.play_billing.E0_2;

public final class k {
    private k() {
    }

    /** A failed call: reason code, operation and the result reported. */
    public static B0_2 a(int reason, int operation, g5.a_2 result) {
        return new B0_2(reason, operation, result.c, result.d);
    }

    /** A successful call of the operation. */
    public static E0_2 b(int operation) {
        return new E0_2(operation);
    }
}
