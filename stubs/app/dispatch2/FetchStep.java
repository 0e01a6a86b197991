// Stand-in for OkHttp's TaskRunner (okhttp3.internal.concurrent, served; its queue and run step are internal)
// under the name the merged runnable uses: tasks scheduled on a queue wait in the runner until a worker
// (SwitchTask kind 0, run on the backend's executor) takes them with nextItem() and runs them with runItem().
package app.dispatch2;

import java.util.ArrayDeque;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.internal.concurrent.TaskRunner;

public final class FetchStep {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());

    public final Backend backend;
    private final ArrayDeque<Task> ready = new ArrayDeque<>();

    public FetchStep(Backend backend) {
        this.backend = backend;
    }

    /** The next task to run, or null when none is waiting; called holding this runner's lock. */
    public Task nextItem() {
        return ready.poll();
    }

    /** Runs one task; a task asking to run again (runOnce() != -1) goes back to the runner. */
    public static void runItem(FetchStep runner, Task task) {
        long next = task.runOnce();
        if (next != -1L) {
            task.queue.schedule(task);
        }
    }

    /** Threads of the runner: one worker per burst of tasks, idle threads end after a minute. */
    public static final class Backend {
        public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
                TimeUnit.SECONDS, new SynchronousQueue<>());
    }

    /** A unit of work; runOnce returns -1 when done, anything else to run again. */
    public abstract static class Task {
        public Queue queue;

        public abstract long runOnce();
    }

    /** Tasks of one kind, handed to the runner they belong to. */
    public static final class Queue {
        public final FetchStep runner;

        public Queue(FetchStep runner) {
            this.runner = runner;
        }

        public void schedule(Task task) {
            task.queue = this;
            synchronized (runner) {
                runner.ready.add(task);
            }
            runner.backend.executor.execute(new SwitchTask(runner, 0));
        }
    }
}
