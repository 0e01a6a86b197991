// Stand-in for RxJava 2 io.reactivex.SingleObserver under its R8 name: d = onSubscribe, c = onSuccess.
package La;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface l extends SingleObserver<Object> {
    void d(Na.b_2 disposable);

    void c(Object value);

    @Override
    void onError(Throwable e);

    @Override
    default void onSubscribe(Disposable d) {
        d(Na.c_2.of(d));
    }

    @Override
    default void onSuccess(Object value) {
        c(value);
    }
}
