package app.listeners;

/**
 * Arguments handed to a listener target.
 */
public interface ListenerArgs {
}
