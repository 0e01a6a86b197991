// Stand-in for the measurement SDK's worker (zzhc) under a cleaner name: one background thread;
// checkOnWorkerThread fails when called from another thread.
package app.measurement;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkerScheduler {
    public final HandlerThread thread;
    public final Handler handler;

    public WorkerScheduler() {
        thread = new HandlerThread("Measurement Worker");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
