// Stand-in for RxJava 2 io.reactivex.Single under its R8 name: a Single whose short-named operators hand on to the real ones.
package La;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public abstract class k<T> extends Single<T> {

    /** Wraps any Single source (or one-item Observable source) as a k, so the short-named operators apply to it. */
    public static <T> k<T> adapt(Object source) {
        if (source instanceof k) {
            return (k<T>) source;
        }
        if (source instanceof SingleSource) {
            return new Wa.e_2<>((SingleSource<T>) source);
        }
        return new Wa.e_2<>(Single.fromObservable((io.reactivex.ObservableSource<T>) source));
    }

    /** Single.just */
    public static <T> Va.C_2<T> b(T value) {
        return new Va.C_2<>(value, 0);
    }

    /** Single.error */
    public static <T> Va.C_2<T> a(Throwable error) {
        return new Va.C_2<>(error, 2);
    }

    /** subscribeOn */
    public final Wa.e_2<T> g(Scheduler scheduler) {
        return new Wa.e_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final Wa.e_2<T> c(Scheduler scheduler) {
        return new Wa.e_2<>(observeOn(scheduler));
    }

    /** subscribe(SingleObserver) */
    public final void e(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** toObservable */
    public final c_2<T> h() {
        return c_2.<T>adapt(toObservable());
    }
}
