// Stand-in for the measurement SDK's upload service (zzlh) under a cleaner name (Firebase Analytics is
// not served: nothing is uploaded). It builds its components on the worker (see
// app.dispatch.TaskRunnable kind 28); scheduleNextUpload only logs, as there is no upload.
package app.measurement;

import app.dispatch3.Dispatcher;

public class AnalyticsService extends measurement.ServiceBundle {
    public final WorkerScheduler worker = new WorkerScheduler();
    public final ServiceConfig serviceConfig = new ServiceConfig();
    public final MeasurementLog logger = new MeasurementLog();
    public final DataSource dataSource;
    public Dispatcher dispatcher;
    public MeasurementStore store;
    public MeasurementPrefs prefs;
    public EventProcessor eventProcessor;
    public NetworkComponent networkComponent;
    public SessionComponent sessionComponent;
    public PurchaseReceiver purchaseReceiver;
    /** Components built so far, against the five the service needs. */
    public int initializedCount;
    public final int componentCount = 5;
    public boolean initialized;

    public AnalyticsService(measurement.MeasurementService service, DataSource dataSource) {
        super(service);
        this.dataSource = dataSource;
    }

    public WorkerScheduler getWorker() {
        return worker;
    }

    public ServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public MeasurementLog log() {
        return logger;
    }

    public long getClock() {
        return System.currentTimeMillis();
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void scheduleNextUpload() {
        logger.verboseLog.log("Nothing to upload: measurement is kept on the device");
    }
}
