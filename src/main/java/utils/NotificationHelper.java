package utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Posts the app's system notifications; a tap opens the given intent.
 */
public final class NotificationHelper {
    private NotificationHelper() {
    }

    public static void createChannel(Context context, String id, String name) {
        util.NotificationHelper.createChannel(context, id, name);
    }

    /**
     * Shows title and content on channelId under notificationId, first creating the channel (named
     * by its id) if it does not exist; a later call with the same id replaces the notification.
     */
    public static void showNotification(Context context, Intent intent, int notificationId, String channelId,
            String title, String content) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            createChannel(context, channelId, channelId);
        }
        manager.notify(notificationId, builder.build());
    }
}
