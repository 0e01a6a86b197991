package app.util3;

import android.util.Log;

/**
 * Debug logging of the event store, under "TransportRuntime." tags.
 */
public final class Logging {
    private Logging() {
    }

    public static String tagFor(String name) {
        return "TransportRuntime." + name;
    }

    /** Logs format with arg filled in, when debug logging is on for the tag. */
    public static void debug(Object arg, String name, String format) {
        String tag = tagFor(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
