// Stand-in for Google Analytics for Firebase's event logger under an R8 name (the measurement SDK is
// not served, nothing is uploaded): events and user properties are kept in memory and logged through
// the logger. J = log an event (origin, name, params, ...), y = log an event at a time, z = set a
// numeric user property at a time.
package Y3;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class q0_2 {
    public final G_2 logger;
    public final Map<String, Long> userProperties = new HashMap<>();

    public q0_2(G_2 logger) {
        this.logger = logger;
    }

    public void J(String origin, String name, Bundle params, boolean fromApp, boolean checkParams, long timestamp) {
        y(timestamp, params, origin, name);
    }

    public void y(long timestamp, Bundle params, String origin, String name) {
        logger.J.i("Logging event (" + origin + "): " + name + " " + params + " at " + timestamp);
    }

    public synchronized void z(long timestamp, long value, String origin, String name) {
        userProperties.put(name, value);
        logger.J.i("Setting user property (" + origin + "): " + name + " = " + value + " at " + timestamp);
    }
}
