package app.util;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

/**
 * Sends the user to the app's notification settings, where notifications can be allowed.
 */
public final class InviteLauncher {
    private InviteLauncher() {
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
