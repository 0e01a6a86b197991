package tasks;

/**
 * A step run on a successful value, giving the task that follows (a SuccessContinuation).
 */
public interface SuccessStep extends c4.g_2 {

    @Override
    default com.google.android.gms.tasks.Task g(Object value) {
        return fetchSettings(value);
    }

    com.google.android.gms.tasks.Task fetchSettings(Object value);
}
