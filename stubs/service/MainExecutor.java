// Stand-in for Play services' main-thread executor under a cleaner name: runs jobs on the main looper.
package service;

import android.os.Handler;

import java.util.concurrent.Executor;

public class MainExecutor implements Executor {
    private final Handler handler;

    public MainExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable job) {
        handler.post(job);
    }
}
