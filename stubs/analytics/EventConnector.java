// Stand-in for the measurement-connector AnalyticsConnector under a cleaner name (Firebase Analytics
// is not served; see EventConnectorImpl).
package analytics;

import android.os.Bundle;

public interface EventConnector {
    void logEvent(String origin, String name, Bundle params);
}
