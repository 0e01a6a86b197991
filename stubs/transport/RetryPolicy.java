// Stand-in for datatransport's TransportContext under a cleaner name, as the context builder makes it
// (see runtime.RetryPolicy).
package transport;

public class RetryPolicy extends app.transport.RetryPolicy {
    public RetryPolicy(String backendName, byte[] extras, priority.Priority priority) {
        super(backendName, extras, Priority.valueOf(priority.name()));
    }
}
