/*
 * Posts tasks to the main thread through one shared Handler on the main looper.
 */
package base;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class UiExecutor {

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UiExecutor() {
    }

    public static void post(Runnable task) {
        HANDLER.post(task);
    }
}
