// Stand-in for the measurement SDK's session tracker (zzmp) under a cleaner name: its host, worker,
// preferences and engagement timer; inBackground follows the app.
package app.measurement;

public class SessionManager {
    public final Object host;
    public final WorkerScheduler worker;
    public final MeasurementPrefs measurementPrefs;
    public final MeasurementLog logger;
    public final UploadScheduler uploadScheduler;
    public boolean inBackground;

    public SessionManager(BaseCameraBinding host, WorkerScheduler worker, MeasurementPrefs prefs, UploadScheduler uploadScheduler) {
        this.host = host;
        this.worker = worker;
        this.measurementPrefs = prefs;
        this.logger = host.logger;
        this.uploadScheduler = uploadScheduler;
    }

    public void checkOnWorkerThread() {
        worker.checkOnWorkerThread();
    }

    public MeasurementLog log() {
        return logger;
    }

    public MeasurementPrefs prefs() {
        return measurementPrefs;
    }
}
