// Stand-in for the measurement SDK's persisted state (zzgq) under a cleaner name: the last page view
// and its time, in the measurement preferences.
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

public class PersistedConfig {
    public final SharedPreferences prefs;
    public final StringPreference lastPageView;
    public final LongPreference lastPageViewTime;

    public PersistedConfig(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        lastPageView = new StringPreference(prefs, "last_page_view");
        lastPageViewTime = new LongPreference(prefs, "last_page_view_time", 0L);
    }

    public static final class StringPreference {
        private final SharedPreferences prefs;
        private final String key;

        StringPreference(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public void store(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
