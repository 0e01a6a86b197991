// Stand-in for RxJava 2 io.reactivex.Observer under a cleaner name: onSubscribe takes the upstream as a
// subscription.Subscription.
package reactive;

import io.reactivex.disposables.Disposable;

public interface ApiObserver extends io.reactivex.Observer<Object> {
    void onSubscribe(subscription.Subscription subscription);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(d instanceof subscription.Subscription ? (subscription.Subscription) d : new Na.c_2(d, 0));
    }
}
