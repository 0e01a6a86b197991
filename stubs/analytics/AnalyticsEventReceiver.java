// Stand-in for Firebase Crashlytics' AnalyticsEventReceiver (Crashlytics is not served): receives the
// analytics events logged by the app, by name with their parameters.
package analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {

    void onEvent(String name, Bundle params);
}
