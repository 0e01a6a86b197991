// Stand-in for the play-services-tasks Task as returned by the One Tap sign-in client, under a cleaner
// name, taking the app's R8-named success/failure listeners.
package app.task;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

public class PendingTask<T> extends c4.o_2<T> {

    public PendingTask<T> addOnSuccessListener(Executor executor, c4.e_2 listener) {
        com.google.android.gms.tasks.OnSuccessListener<T> onSuccess = result -> listener.c(result);
        addOnSuccessListener(executor, onSuccess);
        return this;
    }

    public PendingTask<T> addOnFailureListener(c4.d_2 listener) {
        com.google.android.gms.tasks.OnFailureListener onFailure = listener::w;
        addOnFailureListener(TaskExecutors.MAIN_THREAD, onFailure);
        return this;
    }
}
