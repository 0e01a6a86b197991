// Stand-in for datatransport's EventInternal under its R8 name: c = toBuilder (an h5.b_2 holding a
// copy of the event's fields).
package B2;

import java.util.Map;

import app.transport.EventPayload;
import app.transport.TransportEvent;

public class h_2 extends TransportEvent {
    public h_2(String transportName, Integer code, EventPayload payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        super(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }

    public h5.b_2 c() {
        return new h5.b_2(this);
    }
}
