// Stand-in for Firebase Messaging's FcmBroadcastProcessor under a cleaner name: send = process.
package app.common;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class BroadcastSender extends FcmBroadcastProcessor {

    public BroadcastSender(Context context) {
        super(context);
    }

    public void send(Intent intent) {
        process(intent);
    }
}
