// Stand-in for the measurement-connector AnalyticsConnectorListener under a cleaner name: told about
// analytics events (id and extras).
package creator;

import android.os.Bundle;

public interface BreadcrumbSink {
    void onEventReceived(int eventId, Bundle extras);
}
