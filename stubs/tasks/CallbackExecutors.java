// Stand-in for the play-services-tasks TaskExecutors under a cleaner name: main = MAIN_THREAD.
package tasks;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

public final class CallbackExecutors {
    public static final Executor main = TaskExecutors.MAIN_THREAD;

    private CallbackExecutors() {
    }
}
