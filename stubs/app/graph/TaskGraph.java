// Stand-in for TheRouter's flow-task graph (com.therouter.flow.Digraph, not served): named tasks
// that start after the tasks they depend on. A name with no registered task gets an empty
// (virtual) task, so other tasks can depend on milestones such as "TheRouter_Initialization".
// Runnables queued before initialization run once the graph is set up.
package app.graph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskGraph {
    public final Map<String, FlowTask> tasks = new HashMap<>();
    public final List<Runnable> pendingRunnables = new ArrayList<>();
    public volatile boolean initialized;

    /** A named step; body may be null for a virtual task that only marks a point in the graph. */
    public static final class FlowTask {
        public final String name;
        public final List<String> dependsOn = new ArrayList<>();
        public final Runnable body;
        final List<FlowTask> dependencies = new ArrayList<>();
        private boolean started;

        public FlowTask(String name, Runnable body) {
            this.name = name;
            this.body = body;
        }

        /** Starts the tasks this one depends on first, then runs it; a task runs only once. */
        public void start() {
            synchronized (this) {
                if (started) {
                    return;
                }
                started = true;
            }
            for (FlowTask dependency : dependencies) {
                dependency.start();
            }
            if (body != null) {
                body.run();
            }
        }
    }

    public synchronized FlowTask getTask(String name) {
        FlowTask task = tasks.get(name);
        if (task == null) {
            task = new FlowTask(name, null);
            tasks.put(name, task);
        }
        return task;
    }

    /** Links the task to the tasks it names as dependencies; a dependency cycle throws. */
    public void schedule(FlowTask task) {
        task.dependencies.clear();
        for (String name : task.dependsOn) {
            task.dependencies.add(getTask(name));
        }
        checkCycle(task, new HashSet<>());
    }

    private static void checkCycle(FlowTask task, Set<FlowTask> path) {
        if (!path.add(task)) {
            throw new IllegalStateException("Cyclic flow task dependency at " + task.name);
        }
        for (FlowTask dependency : task.dependencies) {
            checkCycle(dependency, path);
        }
        path.remove(task);
    }
}
