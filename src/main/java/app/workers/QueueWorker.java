package app.workers;

import java.util.logging.Level;

import app.async.SerialExecutor;

/**
 * The single worker of a SerialExecutor. It takes tasks from the queue one at a time until the
 * queue is empty, then sets the executor back to idle (state 1). State 4 means a worker is already
 * running, so a second pass returns at once.
 */
public final class QueueWorker implements Runnable {
    public final SerialExecutor executor;
    public Runnable task;

    public QueueWorker(SerialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public final void run() {
        try {
            drain();
        } catch (Error e) {
            synchronized (executor.queue) {
                executor.runState = 1;
            }
            throw e;
        }
    }

    private void drain() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                synchronized (executor.queue) {
                    if (!running) {
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.runCount++;
                        executor.runState = 4;
                        running = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                // An interrupt meant for one task is cleared so it does not leak into the next.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SerialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                } finally {
                    task = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final String toString() {
        Runnable current = task;
        return current != null ? "SequentialExecutorWorker{running=" + current + "}"
                : "SequentialExecutorWorker{state=" + executor.runState + "}";
    }
}
