// Stand-in for Play Billing's log transport under its R8 name (A9.e_2; Play Billing is not served and
// nothing is uploaded): x = record one billing log entry, written to logcat.
package A9;

import android.util.Log;

public class e_2 {
    public static final String TAG = "BillingLogger";

    public void x(Object logEntry) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, "Billing log: " + logEntry);
        }
    }
}
