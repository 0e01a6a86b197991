// Stand-in for the play-services-tasks Task under a cleaner name; the same task class as c4.o_2
// (a real com.google.android.gms.tasks.Task).
package tasks;

public class AppSetIdTask<T> extends c4.o_2<T> {

    /** Tells listener about a failure of this task, on the main thread. */
    public AppSetIdTask<T> addFailureListener(FailureListener listener) {
        com.google.android.gms.tasks.OnFailureListener onFailure = listener::onPreloadFailure;
        addOnFailureListener(onFailure);
        return this;
    }
}
