// Stand-in for the measurement SDK's event sink under a cleaner name: logs an event for an app.
package app.measurement;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
