/*
 * Pairs a Runnable with the Executor meant to run it. Both are fixed at construction, and nothing
 * is run here.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable task;

    public ExecutorTask(Runnable runnable, Executor executor) {
        this.executor = executor;
        this.task = runnable;
    }
}
