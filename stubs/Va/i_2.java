// Stand-in for RxJava 2 ObservableDoOnEach.DoOnEachObserver under its R8 name: calls onNext for each item and
// onComplete at completion, then hands each event on to the observer.
package Va;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public class i_2<T> implements Observer<T>, Disposable, Na.b_2 {
    public final Observer<? super T> downstream;
    public final Consumer<? super T> onNext;
    public final Action onComplete;
    Disposable upstream;
    boolean done;

    public i_2(Observer<? super T> downstream, Consumer<? super T> onNext, Action onComplete) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T value) {
        if (done) {
            return;
        }
        try {
            onNext.accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            upstream.dispose();
            onError(t);
            return;
        }
        downstream.onNext(value);
    }

    /**
     * RxJava's DoOnEachObserver first passes the error to its own onError consumer and then runs
     * an after-terminate action. This stub has neither and sends the error straight downstream.
     */
    @Override
    public void onError(Throwable error) {
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            onError(t);
            return;
        }
        done = true;
        downstream.onComplete();
    }

    @Override
    public void a() {
        dispose();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
