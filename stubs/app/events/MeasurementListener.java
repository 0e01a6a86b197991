// Stand-in for Firebase Analytics' AppMeasurementSdk.OnEventListener under a cleaner name
// (measurement is not served): told of each logged event.
package app.events;

import android.os.Bundle;

public interface MeasurementListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
