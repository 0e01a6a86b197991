// Stand-in for Crashlytics' report-sending task under a cleaner name (Crashlytics is not served):
// controller is the crash controller (crashreport.CrashController) that holds the reports.
package app.db.query;

public class CrashReportTask {
    public final Object controller;

    public CrashReportTask(Object controller) {
        this.controller = controller;
    }
}
