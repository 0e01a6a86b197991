/*
 * Runs submitted tasks one at a time on top of another executor, by handing that executor a worker
 * that drains a shared queue. runState and runCount are read and written under the queue's lock.
 * execute wraps the task, queues it and dispatches the worker only when runState is neither 3 nor
 * 4. After a successful hand-off, it moves to state 3 so that later calls just queue.
 */
package app.async;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import checks.Preconditions;
import app.workers.QueueWorker;
import app.wrappers.RunnableWrapper;

public final class SerialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque<>();
    public int runState = 1;
    public long runCount = 0;
    public final QueueWorker workerRunnable = new QueueWorker(this);

    public SerialExecutor(Executor executor) {
        Preconditions.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        long count;
        RunnableWrapper task;
        synchronized (this.queue) {
            int state = this.runState;
            // In states 3 and 4 the task is queued unwrapped and no worker is dispatched.
            if (state == 4 || state == 3) {
                this.queue.add(runnable);
                return;
            }
            // runCount is captured before dispatch so the check after the hand-off can tell
            // whether it changed meanwhile.
            count = this.runCount;
            task = new RunnableWrapper(runnable, 3);
            this.queue.add(task);
            this.runState = 2;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error e) {
            // If the delegate refused the worker, take the task back out; rethrow anything else.
            synchronized (this.queue) {
                int state = this.runState;
                boolean removed = (state == 1 || state == 2) && this.queue.removeLastOccurrence(task);
                // A rejection is swallowed only when the task had already left the queue; if the
                // task was removed, or the error is of any other kind, it propagates.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        if (this.runState != 2) {
            return;
        }
        synchronized (this.queue) {
            // Moves 2 to 3 only if runCount and state are both unchanged since the first lock.
            if (this.runCount == count && this.runState == 2) {
                this.runState = 3;
            }
        }
    }

    @Override
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
