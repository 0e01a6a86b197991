// Stand-in for RxJava 2 io.reactivex.internal.operators.observable.ObservableTakeWhile under a cleaner name (R8-merged
// with a kind): items pass while the predicate holds; the first item it rejects completes the stream.
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public class RetryObservable<T> extends La.c_2<T> {
    public final ObservableSource<T> source;
    public final Predicate<? super T> predicate;
    public final int kind;

    public RetryObservable(ObservableSource<T> source, Predicate<? super T> predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        La.c_2.<T>adapt(source).takeWhile(predicate).subscribe(observer);
    }
}
