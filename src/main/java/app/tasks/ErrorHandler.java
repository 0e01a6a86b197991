package app.tasks;

/**
 * Told about a task the executor refused.
 */
public interface ErrorHandler {
    void handle(RuntimeException error);
}
