// Stand-in for Google Mobile Ads' debug-logging check under a cleaner name: re-reads whether ad debug logging is
// on (developer options enabled on the device) and records it in ads.AdState as checked.
package app.util3;

import android.content.Context;
import android.provider.Settings;

import ads.AdState;

public final class ContextHelper {
    private ContextHelper() {
    }

    public static void refresh(Context context) {
        boolean enabled = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
        synchronized (AdState.lock) {
            AdState.debugLoggingEnabled = enabled;
            AdState.debugLoggingChecked = true;
        }
    }
}
