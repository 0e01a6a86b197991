// Stand-in for Firebase Crashlytics' breadcrumb handler (Crashlytics is not served): hands the
// breadcrumbs of analytics events to the crash-log core they belong to.
package crashlog;

public final class BreadcrumbLogger {

    public final CrashlogCore core;

    public BreadcrumbLogger(CrashlogCore core) {
        this.core = core;
    }
}
