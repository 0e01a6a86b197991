package app.work;

/**
 * Outcome a task runner reports for one run.
 */
public enum TaskResult {
    SUCCESS
}
