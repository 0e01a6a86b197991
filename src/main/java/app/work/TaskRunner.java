package app.work;

/**
 * Runs the task named by its tag and reports how it went.
 */
public interface TaskRunner {
    TaskResult run(String tag);
}
