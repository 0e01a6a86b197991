// Stand-in for the measurement SDK's log (zzgo) under a cleaner name (Firebase Analytics is not
// served): warning writes with android.util.Log under "FA".
package measurement;

import android.util.Log;

public class EventLogger {
    public final Channel warning = new Channel();

    public static final class Channel {
        public void log(String message) {
            Log.w("FA", message);
        }

        public void logWithCause(Throwable cause, String message) {
            Log.w("FA", message, cause);
        }
    }
}
