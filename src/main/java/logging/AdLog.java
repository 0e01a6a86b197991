package logging;

import android.util.Log;

/**
 * Log lines of the ad integration, under the "Ads" tag.
 */
public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
