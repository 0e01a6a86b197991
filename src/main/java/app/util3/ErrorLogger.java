package app.util3;

import android.util.Log;

/**
 * Logs failures that are handled without telling the user.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error.getMessage()), error);
    }
}
