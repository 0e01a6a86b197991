// Stand-in for Crashlytics' AnalyticsEventLogger under a cleaner name: logs an app-exception event.
package analytics;

import android.os.Bundle;

public interface AnalyticsCallback {
    void logEvent(Bundle params);
}
