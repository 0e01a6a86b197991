// Stand-in for the play-services-tasks TaskCompletionSource under its R8 name: a holds the task it
// completes (a real com.google.android.gms.tasks.Task, see o_2).
package c4;

public class h_2<T> {
    public final o_2<T> a;

    public h_2() {
        this(new o_2<>());
    }

    /** Completes the given task instead of a new one. */
    protected h_2(o_2<T> task) {
        this.a = task;
    }

    public o_2<T> getTask() {
        return a;
    }

    public void setResult(T result) {
        if (!a.complete(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void setException(Exception exception) {
        if (!a.complete(null, exception, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /** trySetResult: false when the task was already complete. */
    public boolean d(T result) {
        return a.complete(result, null, false);
    }

    /** trySetException: false when the task was already complete. */
    public boolean e(Exception exception) {
        return a.complete(null, exception, false);
    }
}
