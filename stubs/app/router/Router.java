// Stand-in for TheRouter's entry object (com.therouter.TheRouter, not served) as far as its flow
// tasks go: the task graph, and runTask, which starts a named task once the graph is initialized
// and queues it until then.
package app.router;

import app.graph.TaskGraph;

public final class Router {
    public static final TaskGraph taskGraph = new TaskGraph();

    private Router() {
    }

    public static void runTask(String name) {
        synchronized (taskGraph) {
            if (!taskGraph.initialized) {
                taskGraph.pendingRunnables.add(() -> taskGraph.getTask(name).start());
                return;
            }
        }
        taskGraph.getTask(name).start();
    }
}
