// Stand-in for Firebase Messaging's WakeLockHolder under its R8 name: b = completeWakefulIntent, handed
// on to the library's (package-private) holder.
package C5;

import android.content.Intent;

import com.google.firebase.messaging.WakeLockHolderAccess;

public final class I_2 {
    private I_2() {
    }

    public static void b(Intent intent) {
        WakeLockHolderAccess.completeWakefulIntent(intent);
    }
}
