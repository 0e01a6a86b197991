// Stand-in for the measurement SDK's state (zzio) under a cleaner name: the app it measures.
package app.measurement;

public class MeasurementState {
    public final AppInfo info = new AppInfo();

    /** Reports that events arrive before the app id is known. */
    public static void reportMissingAppId(AppInfo info) {
        info.logger.errorLog.log("App id not known yet; events are not attributed");
    }
}
