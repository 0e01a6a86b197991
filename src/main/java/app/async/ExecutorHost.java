package app.async;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A scheduler for timing and an executor for the work: scheduled jobs wait on scheduler and then
 * run on executor.
 */
public class ExecutorHost {
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    public ExecutorHost(Executor executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }
}
