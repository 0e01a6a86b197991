// Stand-in for RxJava 2 Observable operator results (ObservableObserveOn...) under an R8 name: a La.c_2 that hands its
// observers on to the real source it wraps.
package Va;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class n_2<T> extends La.c_2<T> {
    public final ObservableSource<T> source;

    public n_2(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
