// Stand-in for RxJava 2 io.reactivex.internal.operators.observable.ObservableEmpty under its R8 name: a = the instance.
package Va;

import io.reactivex.Observer;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class k extends La.c_2<Object> {
    public static final k a = new k();

    private k() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        EmptyDisposable.complete(observer);
    }
}
