// Stand-in for RxJava 2 io.reactivex.internal.subscribers.LambdaSubscriber under an R8 name: new b_2(onNext, onError);
// requests every item and can be disposed like an observer.
package Za;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 extends AtomicReference<Subscription> implements FlowableSubscriber<Object>, Disposable, Na.b_2 {
    public final Consumer onNext;
    public final Consumer onError;

    public b_2(Consumer onNext, Consumer onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            get().cancel();
            onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (get() == SubscriptionHelper.CANCELLED) {
            RxJavaPlugins.onError(error);
            return;
        }
        lazySet(SubscriptionHelper.CANCELLED);
        try {
            onError.accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
        }
    }

    /**
     * Unlike LambdaSubscriber, which runs an onComplete action once the stream ends, completion
     * here only marks the subscriber cancelled, so no callback is told of it.
     */
    @Override
    public void onComplete() {
        lazySet(SubscriptionHelper.CANCELLED);
    }

    @Override
    public void a() {
        dispose();
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
