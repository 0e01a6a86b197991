// Stand-in for the play-services-tasks OnCompleteListener under its R8 name (g = onComplete). It is
// also the library's listener: a library task is handed to g as a completed c4 task with its outcome.
package c4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface c_2<T> extends OnCompleteListener<T> {
    void g(o_2<T> task);

    @Override
    default void onComplete(Task<T> task) {
        if (task instanceof o_2) {
            g((o_2<T>) task);
            return;
        }
        o_2<T> done = new o_2<>();
        done.complete(task.isSuccessful() ? task.getResult() : null, task.isCanceled() ? null : task.getException(), task.isCanceled());
        g(done);
    }
}
