package app.dispatch;

/**
 * Told that the work it waited for failed.
 */
public interface Emitter {
    void onFailure(Exception error);
}
