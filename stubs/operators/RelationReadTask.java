// Stand-in for RxJava 2 io.reactivex.internal.operators.observable.ObservableInterval under a cleaner name: emits 0, 1,
// 2... on the scheduler, the first after initialDelay seconds and then every period seconds.
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class RelationReadTask extends La.c_2<Long> {
    public final long initialDelay;
    public final long period;
    public final Scheduler scheduler;

    public RelationReadTask(long initialDelay, long period, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Long> observer) {
        Observable.interval(initialDelay, period, TimeUnit.SECONDS, scheduler).subscribe(observer);
    }
}
