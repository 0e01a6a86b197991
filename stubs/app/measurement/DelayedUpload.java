// Stand-in for the measurement SDK's delayed job (zzay) under a cleaner name: a job posted on a handler
// after a delay; cancel drops it if it has not run.
package app.measurement;

import android.os.Handler;

public class DelayedUpload {
    public final Handler handler;
    public final Runnable job;

    public DelayedUpload(Handler handler, Runnable job) {
        this.handler = handler;
        this.job = job;
    }

    public void schedule(long delayMillis) {
        cancel();
        handler.postDelayed(job, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(job);
    }
}
