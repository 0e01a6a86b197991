// Stand-in for GPUImage's run-on-draw queue under a cleaner name: post queues work for the GL
// thread, which runs it all before the next frame (run).
package render;

import java.util.LinkedList;

public class RenderQueue {
    private final LinkedList<Runnable> pending = new LinkedList<>();

    public void post(Runnable runnable) {
        synchronized (pending) {
            pending.add(runnable);
        }
    }

    public void run() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.poll();
            }
            if (next == null) {
                return;
            }
            next.run();
        }
    }
}
