// Stand-in for datatransport's TransportContext under a cleaner name: the backend, extras and priority
// events are sent with. Two contexts are equal when all three are.
package runtime;

import java.util.Arrays;

import transport.Priority;

public class RetryPolicy {
    public final String backendName;
    public final byte[] extras;
    public final Priority priority;

    public RetryPolicy(String backendName, byte[] extras, Priority priority) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RetryPolicy)) {
            return false;
        }
        RetryPolicy that = (RetryPolicy) other;
        return backendName.equals(that.backendName) && Arrays.equals(extras, that.extras) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003 ^ priority.hashCode();
    }

    @Override
    public String toString() {
        // This stub leaves the extras out of the text, unlike datatransport's TransportContext,
        // which appends them Base64-encoded.
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}
