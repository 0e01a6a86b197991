// Stand-in for a play-services-tasks Continuation of FCM's RPC under a cleaner name; it is a real
// Continuation (then hands the finished task to processMessage).
package app.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface ResultCallback extends Continuation<Object, Object> {
    Object processMessage(AppSetIdTask task);

    @Override
    default Object then(Task<Object> task) {
        return processMessage(AppSetIdTask.of(task));
    }
}
