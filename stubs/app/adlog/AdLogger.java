// Stand-in for Google Mobile Ads' logger.
package app.adlog;

import android.util.Log;

public final class AdLogger {
    private static final String TAG = "Ads";

    private AdLogger() {
    }

    public static void logDebug(String msg) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, msg);
        }
    }

    public static void logInfo(String msg) {
        if (Log.isLoggable(TAG, Log.INFO)) {
            Log.i(TAG, msg);
        }
    }

    public static void logWarning(String msg, Throwable th) {
        Log.w(TAG, msg, th);
    }

    public static void logError(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }
}
