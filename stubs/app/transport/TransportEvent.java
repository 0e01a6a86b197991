// Stand-in for datatransport's EventInternal under a cleaner name: one stored event (see
// crashlytics.session.CrashReporter kind 1 for its builder).
package app.transport;

import java.util.Map;

public class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EventPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, Integer code, EventPayload payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
