// Stand-in for the Play Install Referrer logger (R8 name P3.h0_2).
package P3;

import android.util.Log;

public final class h0_2 {
    private static final String TAG = "InstallReferrerClient";

    private h0_2() {
    }

    public static void a(String msg) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, msg);
        }
    }

    public static void b(String msg) {
        if (Log.isLoggable(TAG, Log.WARN)) {
            Log.w(TAG, msg);
        }
    }
}
