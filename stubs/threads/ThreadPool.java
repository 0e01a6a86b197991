// Stand-in for datatransport's SafeLoggingExecutor under a cleaner, R8-merged name (kind tags the
// merge): one background thread; a task's exception is logged instead of ending the thread.
package threads;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPool implements Executor {
    public final int kind;
    private final ExecutorService delegate = Executors.newSingleThreadExecutor();

    public ThreadPool(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
