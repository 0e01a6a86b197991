// Stand-in for the measurement SDK's service (zzio) under a cleaner name: its context and log.
package measurement;

import android.content.Context;

public class MeasurementService {
    public final Context context;
    public final EventLogger logger = new EventLogger();

    public MeasurementService(Context context) {
        this.context = context;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
