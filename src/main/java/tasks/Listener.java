package tasks;

/**
 * A listener registered on a queue until its task completes.
 */
public interface Listener {
}
