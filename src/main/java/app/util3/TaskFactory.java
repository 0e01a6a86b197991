/*
 * Wraps a value or an exception in an already completed Task, so code that expects a Task can
 * return at once.
 */
package app.util3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Tasks that are complete from the start.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static <T> Task<T> forValue(T value) {
        return Tasks.forResult(value);
    }

    public static <T> Task<T> failedTask(Exception error) {
        return Tasks.forException(error);
    }
}
