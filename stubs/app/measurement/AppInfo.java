// Stand-in for the measurement SDK's app state under a cleaner name: its log.
package app.measurement;

public class AppInfo {
    public final MeasurementLog logger = new MeasurementLog();
}
