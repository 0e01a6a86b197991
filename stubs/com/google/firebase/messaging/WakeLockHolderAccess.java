// Door to Firebase Messaging's WakeLockHolder, which is package-private in the served AAR: releases the
// wake lock held for a wakeful intent.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolderAccess {
    private WakeLockHolderAccess() {
    }

    public static void completeWakefulIntent(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
