// Stand-in for RxJava 2 io.reactivex.Single under a cleaner name (the callers use it as a Single): a Retrofit return
// type in api/, built by RxCallAdapterFactory around the Single of RxJava2CallAdapterFactory, so the HTTP call runs
// when it is subscribed; it carries the R8-named operators of La.k.
package app.reactive;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public class Observable<T> extends La.k<T> {
    public final SingleSource<T> source;

    public Observable(SingleSource<T> source) {
        this.source = source;
    }

    /** Single.just */
    public static <T> Observable<T> just(T item) {
        return new Observable<>(io.reactivex.Single.just(item));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
