package app.async;

import tasks.FutureCompleter;

/**
 * Fired by the scheduler; runs the job on the host's executor and completes the completer with null
 * or with the job's failure.
 */
public final class RunnableTask implements Runnable {
    public final ExecutorHost host;
    public final Runnable job;
    public final FutureCompleter completer;
    public final int kind;

    public RunnableTask(ExecutorHost host, Runnable job, FutureCompleter completer, int kind) {
        this.host = host;
        this.job = job;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.executor.execute(() -> {
            try {
                job.run();
                completer.set(null);
            } catch (Exception e) {
                completer.setException(e);
            }
        });
    }
}
