// Stand-in for Google Analytics for Firebase's persisted state under an R8 name (the measurement SDK
// is not served; the state lives for the process): x = whether the session has timed out at a time;
// I = session-start pending flag, M = last activity time, N = session id, S = first-open referrer.
package Y3;

public class O {
    /** Sessions end after 30 minutes without activity. */
    public static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000L;

    public final BooleanValue I = new BooleanValue();
    public final LongValue M = new LongValue();
    public final LongValue N = new LongValue();
    public final StringValue S = new StringValue();

    public boolean x(long now) {
        return now - M.value > SESSION_TIMEOUT_MS;
    }

    public static final class BooleanValue {
        private boolean value;

        public synchronized void a(boolean newValue) {
            value = newValue;
        }

        public synchronized boolean b() {
            return value;
        }
    }

    public static final class LongValue {
        volatile long value;

        public void b(long newValue) {
            value = newValue;
        }
    }

    public static final class StringValue {
        private volatile String value;

        public void a(String newValue) {
            value = newValue;
        }

        public String k() {
            return value;
        }
    }
}
