// Stand-in for the AnalyticsConnector implementation (Firebase Analytics is not served): events are
// logged with android.util.Log and kept in memory, newest last (at most 100).
package analytics;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EventConnectorImpl implements EventConnector {
    public final List<Bundle> events = new ArrayList<>();

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        Bundle event = new Bundle(params);
        event.putString("_o", origin);
        event.putString("name", name);
        synchronized (events) {
            if (events.size() == 100) {
                events.remove(0);
            }
            events.add(event);
        }
        Log.i("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + params);
    }
}
