// Stand-in for Google Analytics for Firebase's internal logger under an R8 name (the measurement SDK
// is not served): z = isLoggable(level); J = its verbose channel (i = message, h = value + message),
// written to logcat under the "FA" tag.
package Y3;

import android.util.Log;

public class G_2 {
    public static final String TAG = "FA";

    public final Channel J = new Channel(Log.VERBOSE);

    public boolean z(int level) {
        return Log.isLoggable(TAG, level);
    }

    /** One log level of the logger. */
    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void i(String message) {
            if (Log.isLoggable(TAG, level)) {
                Log.println(level, TAG, message);
            }
        }

        public void h(long value, String message) {
            if (Log.isLoggable(TAG, level)) {
                Log.println(level, TAG, message + ": " + value);
            }
        }
    }
}
