// Stand-in for datatransport's PersistedEvent under a cleaner name: an event with its row id and context.
package app.event;

import app.transport.RetryPolicy;
import app.transport.TransportEvent;

public class StoredEvent {
    public final long id;
    public final RetryPolicy context;
    public final TransportEvent event;

    public StoredEvent(long id, RetryPolicy context, TransportEvent event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
