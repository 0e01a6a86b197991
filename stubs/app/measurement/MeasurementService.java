// Stand-in for the measurement SDK's service (zzio) under a cleaner name (Firebase Analytics is not
// served): its worker, persisted state, config and app state; jobs run on the worker via executor().
package app.measurement;

import android.content.Context;
import android.os.Handler;

public class MeasurementService {
    public final Context context;
    public final WorkerScheduler scheduler = new WorkerScheduler();
    public final PersistedConfig config;
    public final ServiceConfig settings = new ServiceConfig();
    public final MeasurementState state = new MeasurementState();

    public MeasurementService(Context context) {
        this.context = context;
        this.config = new PersistedConfig(context);
    }

    public boolean isDisabled() {
        return settings.isDisabled();
    }

    public Handler executor() {
        return scheduler.handler;
    }

    public static void ensureScheduler(WorkerScheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureConfig(PersistedConfig config) {
        if (config == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
