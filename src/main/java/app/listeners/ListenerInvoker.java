package app.listeners;

/**
 * Calls one of a listener target's callbacks.
 */
public interface ListenerInvoker {
    void invokeCallback(ListenerTarget target, ListenerArgs args);
}
