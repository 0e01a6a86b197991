package util;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * A task that is complete from the start.
 */
public final class TaskUtil {
    private TaskUtil() {
    }

    public static <T> Task<T> forValue(T value) {
        return Tasks.forResult(value);
    }
}
