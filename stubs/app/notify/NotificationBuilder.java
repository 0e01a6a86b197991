// Stand-in for androidx.core.app.NotificationCompat.Builder under a cleaner name, with its
// package-private fields as public ones: notification = the builder's own Notification (written
// in place), the other fields are handed to the real builder when build() runs.
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;

public class NotificationBuilder extends NotificationCompat.Builder {

    public final Notification notification;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public int color;
    public boolean localOnly;
    public int priority;
    public int visibility;
    public int number;
    public boolean showWhen = true;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        try {
            Field field = NotificationCompat.Builder.class.getDeclaredField("mNotification");
            field.setAccessible(true);
            notification = (Notification) field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("NotificationCompat.Builder notification not reachable", e);
        }
    }

    /** Caps text at the library's limit (5120 chars), as every builder text is. */
    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        setContentTitle(contentTitle);
        setContentText(contentText);
        setContentIntent(contentIntent);
        setColor(color);
        setLocalOnly(localOnly);
        setPriority(priority);
        setVisibility(visibility);
        setNumber(number);
        setShowWhen(showWhen);
        return super.build();
    }
}
