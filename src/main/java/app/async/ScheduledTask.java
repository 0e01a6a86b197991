package app.async;

import java.util.concurrent.ScheduledFuture;

import tasks.FutureCompleter;

/**
 * A job put on the shared scheduler; schedule hands the completer to the wrapped work and gives
 * the scheduler's future.
 */
public interface ScheduledTask {
    ScheduledFuture schedule(FutureCompleter completer);
}
