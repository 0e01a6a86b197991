package logging;

import android.util.Log;

/**
 * Logging of the crash reporter, under the "FirebaseCrashlytics" tag. DEFAULT and instance are the
 * same logger.
 */
public final class Logger2 {
    public static final Logger2 DEFAULT = new Logger2("FirebaseCrashlytics");
    public static final Logger2 instance = DEFAULT;

    public final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void info(String message) {
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, message, null);
        }
    }

    public void warn(String message, Throwable error) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, error);
        }
    }
}
