// Stand-in for RxJava 2 io.reactivex.Observable under its R8 name: an Observable whose short-named operators hand on to the real ones.
package La;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.SingleObserver;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public abstract class c_2<T> extends Observable<T> {

    /** Wraps any ObservableSource (or Single source) as a c_2, so the short-named operators apply to it. */
    public static <T> c_2<T> adapt(Object source) {
        if (source instanceof c_2) {
            return (c_2<T>) source;
        }
        if (source instanceof ObservableSource) {
            return new Va.n_2<>((ObservableSource<T>) source);
        }
        return new Va.n_2<>(La.k.<T>adapt(source).toObservable());
    }

    /** Observable.just */
    public static <T> c_2<T> g(T value) {
        return new Va.n_2<>(Observable.just(value));
    }

    /** Observable.error */
    public static <T> c_2<T> c(Throwable error) {
        return new Va.n_2<>(Observable.<T>error(error));
    }

    /** Observable.concat: the first source's items, then the second's. */
    public static <T> c_2<T> a(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return new Va.n_2<>(Observable.<T>concat(first, second));
    }

    /** subscribeOn */
    public final Va.h_2<T> k(Scheduler scheduler) {
        return new Va.h_2<>(subscribeOn(scheduler));
    }

    /** observeOn */
    public final Va.n_2<T> h(Scheduler scheduler) {
        return new Va.n_2<>(observeOn(scheduler));
    }

    /**
     * flatMap for a function, doOnNext for a consumer. The app's merged callbacks that are both are
     * passed here as the function, whose apply returns the next source.
     */
    public final c_2 f(Object step) {
        if (step instanceof Function) {
            return new Va.n_2<>(flatMap((Function<? super T, ? extends ObservableSource<?>>) step));
        }
        return new Va.n_2<>(doOnNext((Consumer<? super T>) step));
    }

    /** As a Single (the only item, or an error): subscribeOn */
    public final Wa.e_2<T> g(Scheduler scheduler) {
        return new Wa.e_2<>(singleOrError().subscribeOn(scheduler));
    }

    /** As a Single (the only item, or an error): observeOn */
    public final Wa.e_2<T> c(Scheduler scheduler) {
        return new Wa.e_2<>(singleOrError().observeOn(scheduler));
    }

    /** As a Single (the only item, or an error): subscribe(SingleObserver) */
    public final void e(SingleObserver<? super T> observer) {
        singleOrError().subscribe(observer);
    }

    /** subscribe(Observer) */
    public final void i(Observer<? super T> observer) {
        subscribe(observer);
    }
}
