package app.action;

/**
 * Work handed to TaskRunnable kind 10, done when the runnable is run on the thread it is posted to.
 */
public interface DeferredAction {

    void perform();
}
