// Stand-in for the measurement SDK's log (zzgo) under a cleaner name (Firebase Analytics is not
// served): one channel per level, all written with android.util.Log under "FA".
package app.measurement;

import android.util.Log;

public class MeasurementLog {
    public final Channel errorLog = new Channel(Log.ERROR);
    public final Channel warnLog = new Channel(Log.WARN);
    public final Channel infoLog = new Channel(Log.INFO);
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel verboseLog = new Channel(Log.VERBOSE);
    public final Channel traceLog = new Channel(Log.VERBOSE);

    public void warn(Object value, String message) {
        warnLog.logValue(value, message);
    }

    public static final class Channel {
        public final int level;

        Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }
    }
}
