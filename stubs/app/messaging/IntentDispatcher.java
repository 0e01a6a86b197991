// Stand-in for FCM's notification-open tracking under a cleaner name (Firebase Analytics is not
// served): an activity opened from an FCM notification is logged locally.
package app.messaging;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public final class IntentDispatcher {
    private IntentDispatcher() {
    }

    public static void dispatch(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || !"1".equals(extras.getString("google.c.a.e"))) {
            return;
        }
        Log.i("FirebaseMessaging", "Notification opened: campaign " + extras.getString("google.c.a.c_id")
                + ", message " + extras.getString("google.message_id"));
    }
}
