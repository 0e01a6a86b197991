// Stand-in for RxJava 2 io.reactivex.Single under a cleaner name in a truncated package (the callers use it as a Single):
// the return type of most Retrofit interfaces in api/. app.reactive.RxCallAdapterFactory builds it around the Single of
// RxJava2CallAdapterFactory, so the HTTP call runs when it is subscribed; it carries the R8-named operators of La.k.
package reactivex;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public class Observable<T> extends La.k<T> {
    public final SingleSource<T> source;

    public Observable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
