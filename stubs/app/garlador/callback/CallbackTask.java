// Stand-in for a WorkManager callback step (library internals, merged by R8 into the app's
// DispatchTask) under the name the code uses: queued on the work controller's serial executor,
// it runs after every task queued before it, and done then lets a waiting caller go on.
package app.garlador.callback;

import java.util.concurrent.CountDownLatch;

import app.work.WorkController;

public final class CallbackTask implements Runnable {
    public final WorkController controller;
    public final int kind;
    public final CountDownLatch done = new CountDownLatch(1);

    public CallbackTask(WorkController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        done.countDown();
    }
}
