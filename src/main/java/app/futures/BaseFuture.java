package app.futures;

/**
 * The state a resolvable future keeps: its value, the listeners waiting to run and the threads
 * blocked in get. StateHelper updates these fields atomically.
 */
public abstract class BaseFuture {
    public volatile Object value;
    public volatile ListenerNode listeners;
    public volatile WaiterNode waiters;
}
