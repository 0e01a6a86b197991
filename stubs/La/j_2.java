// Stand-in for RxJava 2 io.reactivex.Scheduler under its R8 name: hands its workers on to a real scheduler.
package La;

import io.reactivex.Scheduler;

public class j_2 extends Scheduler {
    public final Scheduler actual;

    public j_2(Scheduler actual) {
        this.actual = actual;
    }

    @Override
    public Worker createWorker() {
        return actual.createWorker();
    }

    @Override
    public long now(java.util.concurrent.TimeUnit unit) {
        return actual.now(unit);
    }

    @Override
    public void start() {
        actual.start();
    }

    @Override
    public void shutdown() {
        actual.shutdown();
    }
}
