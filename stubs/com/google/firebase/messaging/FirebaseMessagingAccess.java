// Door to Firebase Messaging (served AAR) for the merged token-store continuation: the application
// context, app, metadata and Store.Token's encoder are private or package-private in the library.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.lang.reflect.Field;

public final class FirebaseMessagingAccess {
    private FirebaseMessagingAccess() {
    }

    public static Context context(FirebaseMessaging messaging) {
        return messaging.getApplicationContext();
    }

    // Firebase Messaging keeps firebaseApp private.
    public static FirebaseApp firebaseApp(FirebaseMessaging messaging) {
        return (FirebaseApp) field(messaging, "firebaseApp");
    }

    // Firebase Messaging keeps metadata private; Metadata.getAppVersionCode() is package-private.
    public static String appVersion(FirebaseMessaging messaging) {
        return ((Metadata) field(messaging, "metadata")).getAppVersionCode();
    }

    public static String encodeToken(long timestamp, String token, String appVersion) {
        return Store.Token.encode(token, appVersion, timestamp);
    }

    private static Object field(FirebaseMessaging messaging, String name) {
        try {
            Field field = FirebaseMessaging.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(messaging);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
