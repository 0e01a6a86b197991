/*
 * Checks how WalkTargetAlarmReceiver reacts to its "type" extra under Robolectric, reading what it
 * posts through the shadow of the system NotificationManager. With type 0 it posts a notification
 * on the walking channel, and tapping it opens the splash screen routed to the walk page. With
 * type 1 and no main screen running, nothing is posted.
 */
package com.garlador.client.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.garlador.client.R;
import com.garlador.client.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Walk-target alarm: type 0 posts the system notification that opens the walk page. */
@RunWith(RobolectricTestRunner.class)
public class WalkTargetAlarmTest {
    /**
     * The Robolectric application, shared by both tests as the receiver's context and the source
     * of the string resources compared against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void typeZeroPostsTheWalkNotificationThatOpensTheWalkPage() {
        NotificationManager system = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager manager = shadowOf(system);
        // the walk's service made the channel under its name; the alarm keeps that name
        String channel = app.getString(R.string.walking_channel_id);
        // The channel exists before the receiver runs, so the test can check that the receiver
        // posts under this same id and leaves the channel's name as it was.
        system.createNotificationChannel(new NotificationChannel(channel,
                app.getString(R.string.walking_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        new WalkTargetAlarmReceiver().onReceive(app, new Intent().putExtra("type", 0));

        // The receiver posts under id 230915; any other id gives null here, and the next line then
        // fails with a NullPointerException.
        Notification shown = manager.getNotification(230915);
        assertEquals(channel, shown.getChannelId());
        assertEquals(app.getString(R.string.walking_channel_name), system.getNotificationChannel(channel).getName());
        assertEquals(app.getString(R.string.app_name), shown.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals(app.getString(R.string.walk_target_reached), shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        // getSavedIntent recovers the intent wrapped in the notification's PendingIntent; of its
        // router extra, only the path at its end is checked.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("router").endsWith("/app/walking/index"));
    }

    @Test
    public void typeOneWithoutTheMainScreenPostsNothing() {
        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // No main screen was started in this test; a size of 0 means no notification was posted
        // under any id.
        new WalkTargetAlarmReceiver().onReceive(app, new Intent().putExtra("type", 1));
        assertEquals(0, manager.size());
    }
}
