package app.sync;

/**
 * A unit of work run inside the event store's critical section; returns its result (or null).
 */
public interface Job {
    Object execute();
}
