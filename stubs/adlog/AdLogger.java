// Stand-in for Google Mobile Ads' logger.
package adlog;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void warn(String msg, Throwable th) {
        Log.w("Ads", msg, th);
    }
}
