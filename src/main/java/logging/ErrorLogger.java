package logging;

import android.util.Log;

/**
 * Logs failures of outside services that are handled without telling the user.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("ErrorLogger", message, error);
    }
}
