// Stand-in for the play-services-tasks TaskExecutors under a cleaner name: main = MAIN_THREAD.
package app.task;

import java.util.concurrent.Executor;

import com.google.android.gms.tasks.TaskExecutors;

public final class MainExecutors {
    public static final Executor main = TaskExecutors.MAIN_THREAD;

    private MainExecutors() {
    }
}
