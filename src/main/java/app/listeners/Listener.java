package app.listeners;

/**
 * Told whether a save succeeded.
 */
public interface Listener {
    void onSaveResult(boolean success);
}
