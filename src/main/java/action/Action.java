package action;

/**
 * Told by the lucky-spin wheel that a spin has been drawn.
 */
public interface Action {
    void run();
}
