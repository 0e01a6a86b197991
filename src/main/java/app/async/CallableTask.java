package app.async;

import java.util.concurrent.Callable;

import tasks.FutureCompleter;

/**
 * Fired by the scheduler; calls the job on the host's executor and completes the completer with its
 * value or failure.
 */
public final class CallableTask implements Runnable {
    public final ExecutorHost host;
    public final Callable job;
    public final FutureCompleter completer;
    public final int kind;

    public CallableTask(ExecutorHost host, Callable job, FutureCompleter completer, int kind) {
        this.host = host;
        this.job = job;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.executor.execute(() -> {
            try {
                completer.set(job.call());
            } catch (Exception e) {
                completer.setException(e);
            }
        });
    }
}
