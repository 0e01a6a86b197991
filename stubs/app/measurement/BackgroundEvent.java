// Stand-in for the measurement SDK's "app went to background" job data under a cleaner name: the
// session holder (tracker), the elapsed-realtime and the wall time of the event.
package app.measurement;

import com.google.android.gms.internal.measurement.I1_2;

public class BackgroundEvent {
    public final I1_2 tracker;
    public final long elapsedTime;
    public final Long timestamp;

    public BackgroundEvent(I1_2 tracker, long elapsedTime, Long timestamp) {
        this.tracker = tracker;
        this.elapsedTime = elapsedTime;
        this.timestamp = timestamp;
    }
}
