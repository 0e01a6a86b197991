// Stand-in for the measurement SDK's preferences (zzgq) under a cleaner name: first run time and
// the background flag, in the measurement preferences; counts itself as built when initialized.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class MeasurementPrefs {
    public final AnalyticsService service;
    public final SharedPreferences prefs;
    public final LongPreference firstRunTime;
    public final BooleanPreference backgroundFlag;
    private boolean initialized;

    public MeasurementPrefs(AnalyticsService service) {
        this.service = service;
        this.prefs = service.service.context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        this.firstRunTime = new LongPreference(prefs, "first_open_time", 0L);
        this.backgroundFlag = new BooleanPreference(prefs, "app_backgrounded");
    }

    public void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        initialized = true;
        service.initializedCount++;
    }

    public static final class BooleanPreference {
        private final SharedPreferences prefs;
        private final String key;

        BooleanPreference(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
