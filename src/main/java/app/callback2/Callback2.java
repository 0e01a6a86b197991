package app.callback2;

/**
 * Receives the result of a deferred call; result may be null when there is nothing to hand on.
 */
public interface Callback2 {

    void onResult(Object result);
}
