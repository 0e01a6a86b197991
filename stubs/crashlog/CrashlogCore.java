// Stand-in for Firebase Crashlytics' core (Crashlytics is not served): the session start time that
// breadcrumb times count from, and the controller that writes the session's logs.
package crashlog;

public final class CrashlogCore {

    public final long startTime = System.currentTimeMillis();

    public final CrashlogController controller = new CrashlogController();
}
