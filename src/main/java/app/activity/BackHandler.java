package app.activity;

/**
 * Handles a back gesture delivered through BackInvokeCallback.
 */
public interface BackHandler {
    void invoke();
}
