// Stand-in for Google Mobile Ads' logger.
package adsdk.util;

import android.util.Log;

public final class AdLog {
    private static final String TAG = "Ads";

    private AdLog() {
    }

    public static void warn(String msg, Throwable th) {
        Log.w(TAG, msg, th);
    }

    public static void error(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }
}
