package app.util3;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Event logging for product analytics. BasicApp keeps the FirebaseAnalytics instance here for
 * code that needs it directly; Firebase Analytics is not part of this build, so events are written
 * to the log under the "Analytics" tag, with their parameters.
 */
public final class Analytics {
    public static FirebaseAnalytics firebaseAnalytics;

    private Analytics() {
    }

    public static void logEvent(String name) {
        logEvent(name, null);
    }

    public static void logEvent(String name, Bundle params) {
        if (name == null) {
            return;
        }
        if (params == null || params.isEmpty()) {
            Log.i("Analytics", name);
            return;
        }
        StringBuilder sb = new StringBuilder(name).append(" {");
        boolean first = true;
        for (String key : params.keySet()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(key).append('=').append(params.get(key));
        }
        Log.i("Analytics", sb.append('}').toString());
    }

    public static void log(String name) {
        logEvent(name, null);
    }

    public static void logEventWithParams(String name, Bundle params) {
        logEvent(name, params);
    }

    /** Counts one occurrence of a user action. */
    public static void countUserEvent(String name) {
        logEvent(name, null);
    }
}
