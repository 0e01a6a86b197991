// Stand-in for RxJava 2 io.reactivex.internal.operators.observable.ObservableHide under a cleaner name (R8-merged with a
// kind): the source's events pass through unchanged, with its identity hidden.
package operators;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class EndIconDelegate<T> extends La.c_2<T> {
    public final ObservableSource<T> source;
    public final int kind;

    public EndIconDelegate(ObservableSource<T> source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        La.c_2.<T>adapt(source).hide().subscribe(observer);
    }
}
