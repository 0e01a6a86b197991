// Stand-in for Crashlytics' CrashlyticsReport.Session.Event under a cleaner name (Crashlytics is not
// served): one session event as written to the session's event files.
package report;

public final class PermissionHelper {
    public final long timestamp;
    public final String type;
    public final String log;

    public PermissionHelper(long timestamp, String type, String log) {
        this.timestamp = timestamp;
        this.type = type;
        this.log = log;
    }
}
