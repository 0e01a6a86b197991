// Stand-in for Firebase Crashlytics' controller (Crashlytics is not served): keeps the session's
// latest breadcrumbs, written one at a time on its own worker thread.
package crashlog;

import java.util.ArrayDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlogController {

    /** Crashlytics keeps the latest 64 log entries of a session. */
    static final int MAX_ENTRIES = 64;

    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** "elapsed-ms message" entries, oldest first; touched only on the worker. */
    public final ArrayDeque<String> log = new ArrayDeque<>();

    void writeToLog(long elapsedMillis, String message) {
        if (log.size() == MAX_ENTRIES) {
            log.removeFirst();
        }
        log.addLast(elapsedMillis + " " + message);
    }
}
