// Stand-in for ML Kit's ModelResource under a cleaner name (ML Kit is not served: there is no model
// to load, so loading only marks the resource ready). useCount counts its users; load runs a job
// once the resource is ready (unless cancelled) and gives the job's task; taskQueue runs the
// resource's jobs one after another.
package visionresource;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import cancellation.CancelToken;
import tasks.AppSetIdTask;

public class ResourceHolder {
    public final AtomicInteger useCount = new AtomicInteger();
    public final TaskQueue taskQueue = new TaskQueue();
    public volatile boolean loaded;

    public AppSetIdTask load(Executor executor, Callable job, CancelToken token) {
        AppSetIdTask task = new AppSetIdTask();
        taskQueue.execute(() -> {
            if (token != null && token.isCancellationRequested()) {
                task.complete(null, null, true);
                return;
            }
            loaded = true;
            try {
                task.complete(job.call(), null, false);
            } catch (Exception e) {
                task.complete(null, e, false);
            } catch (Throwable t) {
                task.complete(null, new CancellationException(t.toString()), false);
            }
        }, executor);
        return task;
    }

    /** Stand-in for ML Kit's TaskQueue: each job runs on its executor after the one before it. */
    public static final class TaskQueue {
        private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
        private boolean running;

        public void execute(Runnable job, Executor executor) {
            synchronized (queue) {
                queue.add(() -> {
                    try {
                        job.run();
                    } finally {
                        next(executor);
                    }
                });
                if (running) {
                    return;
                }
                running = true;
            }
            next(executor);
        }

        private void next(Executor executor) {
            Runnable job;
            synchronized (queue) {
                job = queue.poll();
                if (job == null) {
                    running = false;
                    return;
                }
            }
            executor.execute(job);
        }
    }
}
