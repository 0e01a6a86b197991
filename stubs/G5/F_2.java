// Stand-in for firebase-sessions' SessionEvent under its R8 name (firebase-sessions is not served):
// a = the event type (1 = session start), b = the session it reports, c = the app id.
package G5;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class F_2 {
    public final int a;
    public final FirebaseSessionsRegistrar.Session b;
    public final String c;

    public F_2(int eventType, FirebaseSessionsRegistrar.Session session, String appId) {
        this.a = eventType;
        this.b = session;
        this.c = appId;
    }
}
