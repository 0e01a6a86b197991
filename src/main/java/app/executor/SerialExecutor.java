/*
 * Implements Executor in three modes chosen by constructor, with the same four Object fields
 * meaning different things in each mode. Mode 0 forwards each task to another executor. When that
 * throws, it either clears a listener, if the dispatcher's task is cancelled, or reports the
 * error, and then rethrows. Modes 1 and 2 wrap each task in a QueuedRunnable and queue it. execute
 * calls scheduleNext only when no task is recorded as active. scheduleNext polls the next task,
 * records it as active and hands it on; an empty queue leaves the active slot null.
 */
package app.executor;

import app.cmap.DispatchAdapter;
import app.concurrent.WrappedExecutor;
import app.feedback.TaskDispatcher;
import app.tasks.AppSetIdTask;
import app.tasks.ErrorHandler;
import app.tasks.QueuedRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    // 0: hands tasks to an executor and reports failures; 1 and 2: run queued tasks one at a time.
    public final int variant;
    /**
     * Mode 0 holds the DispatchAdapter here, mode 1 the WrappedExecutor, and mode 2 the running
     * task, or null when idle.
     */
    public Object activeTask;
    /**
     * Mode 0 holds the ErrorHandler here, mode 1 the running task or null, and mode 2 the monitor
     * guarding the queue.
     */
    public Object lock;
    /**
     * Mode 0 holds the target executor here, mode 1 the monitor, and mode 2 the ArrayDeque of
     * pending tasks.
     */
    public final Object queue;
    /**
     * Mode 0 holds the TaskDispatcher here, mode 1 the pending ArrayDeque, and mode 2 the
     * ExecutorService.
     */
    public final Object target;


    public SerialExecutor(Executor executor, TaskDispatcher taskDispatcher, DispatchAdapter dispatchAdapter, ErrorHandler errorHandler) {
        this.variant = 0;
        this.queue = executor;
        this.target = taskDispatcher;
        this.activeTask = dispatchAdapter;
        this.lock = errorHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.variant) {
            case 0:
                try {
                    ((Executor) this.queue).execute(runnable);
                    return;
                } catch (RuntimeException e) {
                    if (((AppSetIdTask) ((TaskDispatcher) this.target).target).isCancelled()) {
                        ((DispatchAdapter) this.activeTask).clearListener();
                    } else {
                        ((ErrorHandler) this.lock).handle(e);
                    }
                    // The exception is rethrown after handling, so the caller of execute still
                    // sees the failure.
                    throw e;
                }
            case 1:
                synchronized (this.queue) {
                    ((ArrayDeque) this.target).add(new QueuedRunnable(22, this, runnable));
                    if (((Runnable) this.lock) == null) {
                        scheduleNext();
                    }
                }
                return;
            default:
                synchronized (this.lock) {
                    ((ArrayDeque) this.queue).add(new QueuedRunnable(20, this, runnable));
                    if (((Runnable) this.activeTask) == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public void scheduleNext() {
        Runnable runnable;
        switch (this.variant) {
            case 1:
                synchronized (this.queue) {
                    runnable = (Runnable) ((ArrayDeque) this.target).poll();
                    this.lock = runnable;
                    if (runnable != null) {
                        ((WrappedExecutor) this.activeTask).execute(runnable);
                    }
                }
                return;
            default:
                runnable = (Runnable) ((ArrayDeque) this.queue).poll();
                this.activeTask = runnable;
                if (runnable != null) {
                    ((ExecutorService) this.target).execute(runnable);
                }
                return;
        }
    }

    public SerialExecutor(ExecutorService executorService) {
        this.variant = 2;
        this.target = executorService;
        this.queue = new ArrayDeque<>();
        this.lock = new Object();
    }

    public SerialExecutor(WrappedExecutor wrappedExecutor) {
        this.variant = 1;
        this.queue = new Object();
        this.target = new ArrayDeque<>();
        this.activeTask = wrappedExecutor;
    }
}
