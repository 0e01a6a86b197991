// Stand-in for the play-services-tasks TaskCompletionSource under a cleaner name: task is what it completes.
package app.tasks;

public class TaskHolder<T> {
    public final AppSetIdTask<T> task = new AppSetIdTask<>();

    public void setResult(T result) {
        if (!task.complete(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!task.complete(null, exception, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
