// Stand-in for RxJava 2 io.reactivex.Observable under a cleaner name in a truncated package (the callers use it as an
// Observable): a Retrofit return type in api/, built by app.reactive.RxCallAdapterFactory around the Observable of
// RxJava2CallAdapterFactory; it carries the R8-named operators of La.c_2.
package reactivex;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class Flowable<T> extends La.c_2<T> {
    public final ObservableSource<T> source;

    public Flowable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
