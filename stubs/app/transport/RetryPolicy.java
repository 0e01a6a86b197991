// Stand-in for datatransport's TransportContext under a cleaner name (see runtime.RetryPolicy).
package app.transport;

import transport.Priority;

public class RetryPolicy extends runtime.RetryPolicy {
    public RetryPolicy(String backendName, byte[] extras, Priority priority) {
        super(backendName, extras, priority);
    }
}
