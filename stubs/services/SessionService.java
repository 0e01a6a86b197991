// Stand-in for Google Mobile Ads' JavaScript session service under a cleaner name (the ads SDK is not
// served): sessions = the open ad sessions by id; startSession opens one.
package services;

import com.google.android.gms.internal.ads.es;

import java.util.HashMap;

public final class SessionService {
    public final HashMap<String, es> sessions = new HashMap<>();

    /** Opens a session under the id; an id already open keeps its session. */
    public static void startSession(SessionService service, String adSessionId) {
        if (!service.sessions.containsKey(adSessionId)) {
            service.sessions.put(adSessionId, new es());
        }
    }
}
