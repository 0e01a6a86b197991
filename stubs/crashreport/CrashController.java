// Stand-in for Crashlytics' CrashlyticsController under a cleaner name (Crashlytics is not served):
// crashes are written as files under files.reportsDir on the backgroundWorker thread; nothing is sent.
package crashreport;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import crashlytics.session.CrashReporter;
import tasks.AppSetIdTask;

public class CrashController {
    public final CrashReporter files;
    public final Worker backgroundWorker = new Worker();

    public CrashController(Context context) {
        this.files = new CrashReporter(context);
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
