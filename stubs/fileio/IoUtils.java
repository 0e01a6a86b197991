// Stand-in for Crashlytics' CommonUtils.closeOrLog under a cleaner name (Crashlytics is not served).
package fileio;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {
    }

    /** Closes closeable if there is one; a failure to close is only logged with message. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
