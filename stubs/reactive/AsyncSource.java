// Stand-in for RxJava 2 io.reactivex.Observable under a cleaner name, with the app's names for its factories:
// of = just, fail = error.
package reactive;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class AsyncSource<T> extends La.c_2<T> {
    public final ObservableSource<T> source;

    public AsyncSource(ObservableSource<T> source) {
        this.source = source;
    }

    /** Observable.just */
    public static <T> AsyncSource<T> of(T item) {
        return new AsyncSource<>(io.reactivex.Observable.just(item));
    }

    /** Observable.error */
    public static <T> AsyncSource<T> fail(Throwable error) {
        return new AsyncSource<>(io.reactivex.Observable.<T>error(error));
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
