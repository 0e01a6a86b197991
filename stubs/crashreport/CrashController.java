// Stand-in for Crashlytics' CrashlyticsController under a cleaner name (Crashlytics is not served):
// crashes are written as files under files.reportsDir on the backgroundWorker thread; nothing is sent.
package crashreport;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import crashlytics.session.CrashReporter;
import tasks.AppSetIdTask;

public class CrashController {
    public final CrashReporter files;
    public final Worker backgroundWorker = new Worker();
    public final ReportSender reportSender = new ReportSender();
    /** Completed once the cached reports of this start have been handled. */
    public final TaskCompletionSource<Void> reportsHandled = new TaskCompletionSource<>();

    public CrashController(Context context) {
        this.files = new CrashReporter(context);
    }

    /**
     * Closes the sessions left open by earlier runs before the reports are handled: their files
     * move from files.sessionsDir to files.reportsDir.
     */
    public static void prepareReports(CrashController controller) {
        File[] open = ((File) controller.files.sessionsDir).listFiles();
        if (open == null) {
            return;
        }
        File reports = (File) controller.files.reportsDir;
        reports.mkdirs();
        for (File file : open) {
            file.renameTo(new File(reports, file.getName()));
        }
    }

    /**
     * Stand-in for Crashlytics' SessionReportingCoordinator.sendReports: uploading is not served, so
     * the reports stay in files.reportsDir and the returned task completes on the executor.
     */
    public static final class ReportSender {
        public Task<Void> sendReports(String sessionId, Executor executor) {
            TaskCompletionSource<Void> done = new TaskCompletionSource<>();
            executor.execute(() -> done.trySetResult(null));
            return done.getTask();
        }
    }

    /** Stand-in for Crashlytics' CrashlyticsBackgroundWorker: one thread; submit gives the job's task. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public AppSetIdTask submit(Callable job) {
            AppSetIdTask task = new AppSetIdTask();
            executor.execute(() -> {
                try {
                    task.complete(job.call(), null, false);
                } catch (Exception e) {
                    task.complete(null, e, false);
                }
            });
            return task;
        }
    }
}
