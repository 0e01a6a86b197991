// Stand-in for RxJava 2 io.reactivex.Observer under its R8 name: d = onSubscribe, e = onNext, b = onComplete.
package La;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface e_2 extends Observer<Object> {
    void d(Na.b_2 disposable);

    void e(Object value);

    @Override
    void onError(Throwable e);

    void b();

    @Override
    default void onSubscribe(Disposable d) {
        d(Na.c_2.of(d));
    }

    @Override
    default void onNext(Object value) {
        e(value);
    }

    @Override
    default void onComplete() {
        b();
    }
}
