// Stand-in for the measurement SDK's engagement/upload timer (zzmw) under a cleaner name: on each
// foreground change it records the engagement time since the last update; delayedUpload is the
// pending engagement report.
package app.measurement;

public class UploadScheduler {
    public final MeasurementLog log;
    public final Object delayedUpload;
    public long lastUpdateElapsed;
    public long engagementMillis;

    public UploadScheduler(MeasurementLog log, DelayedUpload delayedUpload) {
        this.log = log;
        this.delayedUpload = delayedUpload;
    }

    public void update(boolean foreground, boolean force, long elapsedRealtime) {
        long engaged = lastUpdateElapsed == 0 ? 0 : elapsedRealtime - lastUpdateElapsed;
        lastUpdateElapsed = elapsedRealtime;
        if (engaged > 0 || force) {
            engagementMillis += Math.max(engaged, 0);
            log.verboseLog.logValue(engagementMillis, "Recording user engagement, ms");
        }
    }
}
