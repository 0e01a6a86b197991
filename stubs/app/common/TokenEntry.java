// Stand-in for Firebase Messaging's Store.Token (package-private in the library) under a cleaner name:
// the stored token; encode hands on to the library's encoder.
package app.common;

import com.google.firebase.messaging.FirebaseMessagingAccess;

public final class TokenEntry {
    public final String token;

    public TokenEntry(String token) {
        this.token = token;
    }

    public static String encode(long timestamp, String token, String appVersion) {
        return FirebaseMessagingAccess.encodeToken(timestamp, token, appVersion);
    }
}
