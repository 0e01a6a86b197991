// Stand-in for Firebase Crashlytics' log-write task (Crashlytics is not served): writes one breadcrumb,
// stamped with milliseconds since the session start, to the controller's log.
package crashlog;

public final class BreadcrumbWriteTask implements Runnable {

    public final CrashlogController controller;
    public final long elapsedMillis;
    public final String message;

    public BreadcrumbWriteTask(CrashlogController controller, long elapsedMillis, String message) {
        this.controller = controller;
        this.elapsedMillis = elapsedMillis;
        this.message = message;
    }

    @Override
    public void run() {
        controller.writeToLog(elapsedMillis, message);
    }
}
