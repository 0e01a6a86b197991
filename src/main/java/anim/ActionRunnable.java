package anim;

/**
 * An action run once when an animation ends; the listener that runs it removes itself after.
 */
public interface ActionRunnable extends Runnable {
}
