// Stand-in for datatransport's TransportContext under its R8 name: c = priority, b = withPriority
// (the context with another priority).
package B2;

import transport.Priority;

public class i_2 extends app.transport.RetryPolicy {
    public final y2.d_2 c;

    public i_2(String backendName, byte[] extras, y2.d_2 priority) {
        super(backendName, extras, Priority.values()[priority.ordinal()]);
        this.c = priority;
    }

    public i_2 b(y2.d_2 priority) {
        return new i_2(backendName, extras, priority);
    }
}
