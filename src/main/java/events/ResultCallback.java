package events;

/**
 * Told that the work it waited for was cancelled.
 */
public interface ResultCallback {
    void onCancellation();
}
