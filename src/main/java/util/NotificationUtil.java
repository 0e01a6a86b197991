/*
 * Answers whether the app may post notifications by asking NotificationManagerCompat, reading the
 * setting again on each call.
 */
package util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may post notifications.
 */
public final class NotificationUtil {
    private NotificationUtil() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
