// Stand-in for FCM's RPC reply continuation under a cleaner name: DEFAULT gives the reply bundle of a
// successful task and rethrows the failure of a failed one.
package app.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class Transport {
    public static final Continuation<Object, Object> DEFAULT = task -> {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception failure = task.getException();
        throw failure != null ? failure : new java.util.concurrent.CancellationException();
    };

    private Transport() {
    }
}
