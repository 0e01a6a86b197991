// Stand-in for RxJava 2 Single operator results (SingleSubscribeOn/SingleObserveOn...) under an R8 name:
// a La.k that hands its observers on to the real Single it wraps.
package Wa;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

public class e_2<T> extends La.k<T> {
    public final SingleSource<T> source;

    public e_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
