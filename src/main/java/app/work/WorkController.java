package app.work;

/**
 * WorkManager's task executor as the scheduling callbacks reach it: taskExecutor runs their work
 * in order on a background thread.
 */
public final class WorkController {
    public final Object taskExecutor;

    public WorkController(Object taskExecutor) {
        this.taskExecutor = taskExecutor;
    }
}
