// Stand-in for Crashlytics' SettingsController under a cleaner name (Crashlytics is not served): the
// parts a settings fetch uses; settings holds the settings in force and pendingResult the holder the
// waiters listen to.
package settings;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import tasks.ResultSource;

public class SettingsLoader {
    public final Object context;
    public final Object request;
    public final Object client;
    public final Object parser;
    public final Object cache;
    public final AtomicReference<Object> settings = new AtomicReference<>();
    public final AtomicReference<ResultSource> pendingResult = new AtomicReference<>(new ResultSource());

    public SettingsLoader(Context context, Object request, Object client, Object parser, Object cache) {
        this.context = context;
        this.request = request;
        this.client = client;
        this.parser = parser;
        this.cache = cache;
    }

    /** Logs message followed by the settings JSON, at debug level. */
    public static void logSettings(String message, JSONObject json) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message + json.toString());
        }
    }
}
