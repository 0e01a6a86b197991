package listeners;

/**
 * Told when a task has completed.
 */
public interface TaskListener {
    void onComplete();
}
