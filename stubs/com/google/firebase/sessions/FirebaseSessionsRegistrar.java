// Stand-in for firebase-sessions' registrar (firebase-sessions is not served): its component factories
// give the local session of this process (a random id and its start time); nothing is sent.
package com.google.firebase.sessions;

import java.util.UUID;

public final class FirebaseSessionsRegistrar {
    private static Session current;

    private FirebaseSessionsRegistrar() {
    }

    /** The sessions component: the current session, started on first use. */
    public static synchronized Session e(Object container) {
        if (current == null) {
            current = new Session(UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis());
        }
        return current;
    }

    /** The session subscriber component: also the current session. */
    public static Session f(Object container) {
        return e(container);
    }

    public static final class Session {
        public final String sessionId;
        public final long startMillis;

        Session(String sessionId, long startMillis) {
            this.sessionId = sessionId;
            this.startMillis = startMillis;
        }
    }
}
