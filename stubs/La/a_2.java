// Stand-in for RxJava 2 io.reactivex.Flowable under its R8 name: a Flowable whose short-named operators hand on to the real ones.
package La;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;

public abstract class a_2<T> extends Flowable<T> {

    /** Wraps any Publisher as an a_2, so the short-named operators apply to it. */
    public static <T> a_2<T> adapt(Publisher<T> source) {
        if (source instanceof a_2) {
            return (a_2<T>) source;
        }
        return new Ua.k<>(source);
    }

    /** subscribeOn */
    public final Ua.n_2<T> f(Scheduler scheduler) {
        return new Ua.n_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final Ua.k<T> c(Scheduler scheduler) {
        return new Ua.k<>(observeOn(scheduler));
    }

    /** subscribe(FlowableSubscriber) */
    public final void d(FlowableSubscriber<? super T> subscriber) {
        subscribe(subscriber);
    }
}
