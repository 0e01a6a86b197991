// Stand-in for WorkManager's DirectExecutor under a cleaner name: runs each command at once on the
// calling thread.
package worker;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
