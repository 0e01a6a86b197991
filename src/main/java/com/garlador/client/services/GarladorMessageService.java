/*
 * Receives Firebase Cloud Messaging pushes and, for messages that carry a notification payload,
 * both posts a system notification and rebroadcasts the content inside the app. The data map is
 * copied into the SplashActivity tap intent and into a local broadcast with action
 * "com.garlador.local", so both receivers get the same key-value pairs. The "typeMain" data value
 * picks the notification channel. Refreshed registration tokens go to SessionManager for upload.
 */
package com.garlador.client.services;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import android.content.Intent;
import android.util.Log;

import utils.NotificationHelper;

import app.events.MultiActionReceiver;

import app.ads.SessionManager;

import com.garlador.client.R;
import com.garlador.client.ui.SplashActivity;

import java.util.Map;

public class GarladorMessageService extends FirebaseMessagingService {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Data-only messages skip this whole block, so they produce neither a notification nor a
        // local broadcast.
        if (remoteMessage.getNotification() != null) {
            String text = remoteMessage.getNotification().getBody();
            String title = remoteMessage.getNotification().getTitle();
            Map<String, String> data = remoteMessage.getData();

            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Each data pair becomes an extra so SplashActivity can read it from its intent after
            // the user taps the notification.
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            String channel_id;
            String typeMain = data.get("typeMain");
            // A missing typeMain, or any value other than "2" to "5", falls back to the demo send
            // channel; for example typeMain "3" selects the certificate channel string.
            if (typeMain == null) {
                channel_id = getString(R.string.demo_send_channel_id);
            } else {
                channel_id = switch (typeMain) {
                    case "2" -> getString(R.string.general_channel_name);
                    case "3" -> getString(R.string.certificate_channel_name);
                    case "4" -> getString(R.string.cno_channel_name);
                    case "5" -> getString(R.string.schedule_channel_name);
                    default -> getString(R.string.demo_send_channel_id);
                };
            }
            int notificationContent = 0;
            // Only the title has a fallback string; the body is passed through even when null.
            NotificationHelper.showNotification(this, intent, notificationContent, channel_id,
                    title == null ? getString(R.string.notification_title) : title, text);

            Map<String, String> m = remoteMessage.getData();
            int type = MultiActionReceiver.DEFAULT_TYPE;

            final Intent msg = new Intent("com.garlador.local");
            msg.putExtra("title", title);
            msg.putExtra("body", text);
            // The data extras are added after title and body, so a data key named "title" or
            // "body" overwrites them in the broadcast.
            for (Map.Entry<String, String> entry : m.entrySet()) {
                msg.putExtra(entry.getKey(), entry.getValue());
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(msg);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d("GarladorMessageService", "Refreshed token: " + token);
        SessionManager.getInstance().uploadFirebaseToken(token);
    }
}
