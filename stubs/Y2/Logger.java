// Stand-in for the Volley-style logger of the Google ads SDK under an R8 name: error() writes to logcat.
package Y2;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Volley";

    private Logger() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
