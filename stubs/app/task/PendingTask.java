// Stand-in for the play-services-tasks Task as returned by the One Tap sign-in client, under a cleaner
// name, taking the app's R8-named success/failure listeners.
package app.task;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

public class PendingTask<T> extends c4.o_2<T> {

    public PendingTask<T> addOnSuccessListener(Executor executor, c4.e_2 listener) {
        addOnSuccessListener(executor, result -> listener.c(result));
        return this;
    }

    public PendingTask<T> addOnFailureListener(c4.d_2 listener) {
        addOnFailureListener(TaskExecutors.MAIN_THREAD, listener::w);
        return this;
    }
}
