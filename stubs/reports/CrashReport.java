// Stand-in for Crashlytics' CrashlyticsReportWithSessionId under a cleaner name: a queued report and its file.
package reports;

import java.io.File;

public class CrashReport {
    public final String reportId;
    public final File reportFile;

    public CrashReport(String reportId, File reportFile) {
        this.reportId = reportId;
        this.reportFile = reportFile;
    }
}
