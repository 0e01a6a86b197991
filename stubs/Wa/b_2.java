// Stand-in for RxJava 2 io.reactivex.internal.operators.single.SingleDelay under its R8 name: the success or error of
// the source is delivered on the given scheduler. The delay amount was folded away by R8; none is added here.
package Wa;

import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

import java.util.concurrent.TimeUnit;

public final class b_2<T> extends La.k<T> {
    public final SingleSource<T> source;
    public final Scheduler scheduler;

    public b_2(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        La.k.<T>adapt(source).delay(0L, TimeUnit.MILLISECONDS, scheduler).subscribe(observer);
    }
}
