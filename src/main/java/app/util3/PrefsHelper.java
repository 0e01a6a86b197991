/*
 * Opens the private push messaging preferences through the application context, or through the
 * given context when that is null.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the push messaging settings.
 */
public final class PrefsHelper {
    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }
}
