// Stand-in for RxJava 2 io.reactivex.internal.observers.LambdaObserver under its R8 name: new d_2(onNext, onError,
// onComplete). A Single's success counts as one item followed by completion.
package Ta;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes only onNext, onError and onComplete callbacks, and onSubscribe just stores the upstream
 * Disposable once; RxJava's LambdaObserver also takes a fourth onSubscribe callback, which it
 * calls with the observer after storing the Disposable.
 */
public class d_2 extends AtomicReference<Disposable> implements Observer<Object>, SingleObserver<Object>, Disposable, Na.b_2 {
    public final Consumer onNext;
    public final Consumer onError;
    public final Action onComplete;

    public d_2(Object onNext, Object onError, Object onComplete) {
        this((Consumer) onNext, (Consumer) onError, (Action) onComplete);
    }

    public d_2(Consumer onNext, Consumer onError, Action onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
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
            get().dispose();
            onError(t);
        }
    }

    @Override
    public void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }

    @Override
    public void onError(Throwable error) {
        if (isDisposed()) {
            RxJavaPlugins.onError(error);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void a() {
        dispose();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
