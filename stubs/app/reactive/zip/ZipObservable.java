// Stand-in for RxJava 2 io.reactivex.internal.operators.single.SingleZipArray under a cleaner name: the zipper gets the
// success values of all sources together (as an Object[]).
package app.reactive.zip;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

public class ZipObservable<T> extends La.k<T> {
    public final SingleSource[] sources;
    public final Function<? super Object[], ? extends T> zipper;

    public ZipObservable(SingleSource[] sources, Function<? super Object[], ? extends T> zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.zipArray(zipper, sources).subscribe(observer);
    }
}
