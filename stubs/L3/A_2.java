// Stand-in for Google UMP's background executor under an R8 name (L3.A_2): runs jobs one at a time on
// a single worker thread.
package L3;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class A_2 implements Executor {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable job) {
        worker.execute(job);
    }
}
