package app.work;

/**
 * Holds the startup action that the cached online-user read reports to (see CacheConsumer).
 */
public final class ConsumerAdapter extends TextWatcherListener {
    public ConsumerAdapter(Object handler, int kind) {
        super(handler, kind);
    }
}
