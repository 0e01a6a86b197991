/*
 * Feeds hand-built RemoteMessage objects to GarladorMessageService and checks what each produces:
 * a notification in the shadow notification manager, a local broadcast, a chain of started
 * activities, or a token upload to the test API server. push lays out the Bundle keys a
 * RemoteMessage reads, writing the notification keys only when a body is given. Notification
 * checks read the channel id, the title and text extras, and the Intent saved in the content
 * PendingIntent. The tap test replays that Intent through SplashActivity and then MainActivity,
 * idling after each until the next activity is recorded.
 */
package com.garlador.client.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garlador.client.ApiServer;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.MainActivity;
import com.garlador.client.ui.SplashActivity;
import com.garlador.client.ui.setting.SettingActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;

/** Push messages: notification on the typeMain channel, local broadcast, token upload. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    @Rule
    public ApiServer api = new ApiServer();

    private final Application app = RuntimeEnvironment.getApplication();

    /** A push as FCM hands it over: notification payload plus data pairs. */
    private static RemoteMessage push(String title, String body, String... data) {
        Bundle bundle = new Bundle();
        // Notification keys are written only when a body is given, so push(null, null, ...) models
        // a data-only message.
        if (body != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", title);
            bundle.putString("gcm.n.body", body);
        }
        // data holds key, value pairs in turn; an odd count throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    private List<Notification> notifications() {
        // Each test posts at most one notification, so get(0) is the one under test.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Android 8+ drops a notification whose channel does not exist. */
    private void assertChannelExists(Notification shown) {
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(shown.getChannelId()));
    }

    @Test
    public void pushShowsANotificationOnItsChannelThatOpensTheRouteAndIsBroadcastLocally() {
        // LocalBroadcastManager delivers on the main looper, not during sendBroadcast, hence the
        // idleUntil before reading this list.
        List<Intent> local = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                local.add(intent);
            }
        }, new IntentFilter("com.garlador.local"));
        GarladorMessageService service = Robolectric.buildService(GarladorMessageService.class).create().get();
        // For typeMain 3 the assertion below expects the channel named by
        // certificate_channel_name.
        service.onMessageReceived(push("Vaccine", "Rex is due", "typeMain", "3", "router", "https://x.example/app/reminder"));

        Notification shown = notifications().get(0);
        assertEquals(app.getString(R.string.certificate_channel_name), shown.getChannelId());
        assertChannelExists(shown);
        assertEquals("Vaccine", shown.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Rex is due", shown.extras.getString(NotificationCompat.EXTRA_TEXT));
        // The tap target is the splash screen carrying the router extra, not the routed screen
        // itself.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("https://x.example/app/reminder", open.getStringExtra("router"));
        ApiServer.idleUntil(() -> !local.isEmpty());
        assertEquals("Rex is due", local.get(0).getStringExtra("body"));
        assertEquals("https://x.example/app/reminder", local.get(0).getStringExtra("router"));
    }

    @Test
    public void tappingThePushStartsTheAppWhichHandsTheRouteToTheMainScreen() {
        AppCache cache = AppCache.getInstance();
        // These cached values, with the startup answer below, are what lead SplashActivity on to
        // MainActivity in this test.
        cache.putString("guide", "true");
        cache.putString("token", "tk-1");
        cache.putObject(new UserEntity(), "onlineuser");
        api.answer("v1/startup", "{\"code\":200,\"data\":{\"token\":\"tk-2\",\"aesKey\":\"k\",\"urlTerms\":\"t\","
                + "\"urlPrivacy\":\"p\",\"imageUrlPrefix\":\"https://img.example/\",\"urlAccountDelete\":\"d\"}}");
        GarladorMessageService service = Robolectric.buildService(GarladorMessageService.class).create().get();
        service.onMessageReceived(push("Walk", "Time to walk", "typeMain", "5", "router", "https://x.example/app/setting"));

        Intent tap = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        // The splash screen starts the main screen only after its startup request answers, so the
        // test idles until an activity is recorded.
        ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://x.example/app/setting", next.getStringExtra("router"));

        // the main screen opens the pushed screen
        ShadowChoreographer.setPaused(true);
        Robolectric.buildActivity(MainActivity.class, next).setup();
        ApiServer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // MainActivity resolves the router extra into the settings screen and starts it.
        assertEquals(SettingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unknownTypeFallsBackToTheDefaultChannelAndADataOnlyPushShowsNothing() {
        GarladorMessageService service = Robolectric.buildService(GarladorMessageService.class).create().get();
        // No body means no notification keys, and the service posts nothing.
        service.onMessageReceived(push(null, null, "typeMain", "2"));
        assertTrue(notifications().isEmpty());

        // For typeMain 9 the test expects the default demo_send channel, and with a null title the
        // notification_title string stands in.
        service.onMessageReceived(push(null, "Hello", "typeMain", "9"));
        Notification shown = notifications().get(0);
        assertEquals(app.getString(R.string.demo_send_channel_id), shown.getChannelId());
        assertChannelExists(shown);
        assertEquals(app.getString(R.string.notification_title), shown.extras.getString(NotificationCompat.EXTRA_TITLE));
    }

    @Test
    public void aNewTokenIsUploaded() {
        api.answer("v1/firebase/push/token", "{\"code\":200}");
        // onNewToken sends the token to the server; the recorded request body is read to check the
        // JSON field it carries.
        Robolectric.buildService(GarladorMessageService.class).create().get().onNewToken("fcm-token-1");
        String body = api.request("v1/firebase/push/token").getBody().readUtf8();
        assertTrue(body, body.contains("\"firebaseToken\":\"fcm-token-1\""));
    }
}
