// Stand-in for RxJava 2 io.reactivex.internal.operators.observable.ObservableDoOnEach under its R8 name: each item goes
// to onNext, and onComplete runs when the source completes, before the observer hears of it.
package Va;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class j_2<T> extends La.c_2<T> {
    public final Object source;
    public final Consumer<? super T> onNext;
    public final Action onComplete;

    public j_2(Object source, Consumer<? super T> onNext, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        La.c_2.<T>adapt(source).subscribe(new i_2<T>(observer, onNext, onComplete));
    }
}
