// Stand-in for the play-services-tasks TaskCompletionSource under a cleaner name; task is what it completes.
package c4;

public class CompletableTask {
    public final AppSetIdTask task = new AppSetIdTask();

    public void setResult(Object result) {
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
