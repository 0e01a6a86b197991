// Stand-in for Play Core's TaskCompletionSource under a cleaner name (the completion sources a service
// connection holds): onFailure = trySetException; dispatcher.post = addOnCompleteListener on its task.
package task;

public class TaskCallback<T> extends c4.h_2<T> {
    public final Dispatcher dispatcher = new Dispatcher();

    public TaskCallback() {
        super();
    }

    /** Completes the given task instead of a new one. */
    protected TaskCallback(c4.o_2<T> task) {
        super(task);
    }

    public void onFailure(Exception exception) {
        e(exception);
    }

    /** Hands completion listeners on to the task. */
    public final class Dispatcher {
        public void post(Object listener) {
            a.a(listener);
        }
    }
}
