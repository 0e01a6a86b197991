package tasks;

/**
 * Completes the future of a scheduled job with its result or failure.
 */
public interface FutureCompleter {
    void set(Object value);

    void setException(Throwable error);
}
