// Stand-in for an RxJava 2 timed Observable operator under a cleaner name (like Wa.b_2): the source's events are
// delivered on the given scheduler. The time amount was folded away by R8; none is added here.
package streams;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public class ScheduledStream<T> extends La.c_2<T> {
    public final ObservableSource<T> source;
    public final Scheduler scheduler;

    public ScheduledStream(ObservableSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        La.c_2.<T>adapt(source).delay(0L, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
