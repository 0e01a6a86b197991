// Stand-in for RxJava 2 io.reactivex.Observable under a cleaner name: a Retrofit return type in api/ (built by
// RxCallAdapterFactory) with the app's names for the factories (of/success = just, fail = error, combine = concat) and
// the R8-named operators of La.c_2.
package app.reactive;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class ApiObservable<T> extends La.c_2<T> {
    public final ObservableSource<T> source;

    public ApiObservable(ObservableSource<T> source) {
        this.source = source;
    }

    /** Observable.just */
    public static <T> ApiObservable<T> just(T item) {
        return new ApiObservable<>(io.reactivex.Observable.just(item));
    }

    /** Observable.just */
    public static <T> ApiObservable<T> of(T item) {
        return just(item);
    }

    /** Observable.just */
    public static <T> ApiObservable<T> success(T item) {
        return just(item);
    }

    /** Observable.just */
    public static <T> ApiObservable<T> create(T item) {
        return just(item);
    }

    /** Observable.error */
    public static <T> ApiObservable<T> error(Throwable error) {
        return new ApiObservable<>(io.reactivex.Observable.<T>error(error));
    }

    /** Observable.error */
    public static <T> ApiObservable<T> fail(Throwable error) {
        return error(error);
    }

    /** Observable.concat: the first source's items, then the second's. */
    public static <T> ApiObservable<T> concat(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return new ApiObservable<>(io.reactivex.Observable.<T>concat(first, second));
    }

    /** Observable.concat: the first source's items, then the second's. */
    public static <T> ApiObservable<T> combine(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return concat(first, second);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
