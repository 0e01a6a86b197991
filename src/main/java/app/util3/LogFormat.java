package app.util3;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Debug lines of the background task runner: queue, event and task, and durations in a fixed
 * width.
 */
public final class LogFormat {
    private static final Logger LOGGER = Logger.getLogger("TaskRunner");

    private LogFormat() {
    }

    public static void log(Object queue, Object task, String message) {
        LOGGER.log(Level.FINE, String.format("%s %-22s: %s", queue, message, task));
    }

    /** A duration in nanoseconds as rounded µs, ms or s, right-aligned to six characters. */
    public static String formatDuration(long ns) {
        String s;
        if (ns <= -999_500_000L) {
            s = (ns - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (ns <= -999_500L) {
            s = (ns - 500_000L) / 1_000_000L + " ms";
        } else if (ns <= 0L) {
            s = (ns - 500L) / 1_000L + " µs";
        } else if (ns < 999_500L) {
            s = (ns + 500L) / 1_000L + " µs";
        } else if (ns < 999_500_000L) {
            s = (ns + 500_000L) / 1_000_000L + " ms";
        } else {
            s = (ns + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", s);
    }
}
