// Stand-in for RxJava 2 io.reactivex.SingleObserver under a cleaner name: handleResult = onSubscribe (the upstream as
// an app.rx.disposables.Subscription).
package app.rx;

import io.reactivex.disposables.Disposable;

public interface ResultCallback extends io.reactivex.SingleObserver<Object> {
    void handleResult(app.rx.disposables.Subscription subscription);

    @Override
    default void onSubscribe(Disposable d) {
        handleResult(d instanceof app.rx.disposables.Subscription ? (app.rx.disposables.Subscription) d : new Na.c_2(d, 0));
    }
}
