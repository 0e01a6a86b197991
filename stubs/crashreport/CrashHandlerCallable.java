// Stand-in for Crashlytics' uncaught-exception job under a cleaner name (Crashlytics is not served):
// writes the crash (time, thread, stack trace) to a file in the reports directory and gives that file.
package crashreport;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.concurrent.Callable;

import crashlytics.session.CrashReporter;

public class CrashHandlerCallable implements Callable {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final Object settings;

    public CrashHandlerCallable(CrashController controller, long timestamp, Throwable throwable, Thread thread, Object settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() throws Exception {
        CrashReporter files = controller.files;
        File report = new File((File) files.reportsDir, "crash_" + timestamp + ".txt");
        try (PrintWriter out = new PrintWriter(new FileWriter(report))) {
            out.println("time: " + timestamp);
            out.println("thread: " + thread.getName());
            throwable.printStackTrace(out);
        }
        return report;
    }
}
