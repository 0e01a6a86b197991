/*
 * Static wrappers over platform calls for bitmap color spaces, notification channels and canvas
 * clipping, letting callers reach these newer APIs through one class.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

public abstract class PlatformCompat {
  public static void clearOutColorSpace(BitmapFactory.Options outOptions) {
    outOptions.outColorSpace = null;
  }

  public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
    // The platform returns null when no channel with this fixed fallback id exists.
    return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
  }

  public static NotificationChannel createFallbackChannel(String appName) {
    // Uses the same id that getFallbackChannel looks up, with default importance and the given app
    // name as the visible label.
    return new NotificationChannel("fcm_fallback_notification_channel",
        appName, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static NotificationChannel createNotificationChannel(String id, String name) {
    return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
  }

  public static ColorSpace getSrgbColorSpace() {
    return ColorSpace.get(ColorSpace.Named.SRGB);
  }

  public static void clearPreferredColorSpace(BitmapFactory.Options baseOptions) {
    baseOptions.inPreferredColorSpace = null;
  }

  public static void clipOutRect(Canvas canvas, RectF clipRect) {
    canvas.clipOutRect(clipRect);
  }
}
