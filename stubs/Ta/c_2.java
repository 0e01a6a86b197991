// Stand-in for RxJava 2 single observers under an R8 name (R8-merged, picked by kind):
// kind 0 = ConsumerSingleObserver (new c_2(0, onSuccess, onError)); kind 2 = SingleMap.MapSingleObserver
// (new c_2(2, downstream, mapper)): the value passes through the mapper (or a Consumer, as doOnSuccess) on its way down.
// It also takes the first item of an Observable as its success.
package Ta;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public class c_2 extends AtomicReference<Disposable> implements SingleObserver<Object>, Observer<Object>, Disposable, Na.b_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    boolean done;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (kind == 2) {
            // MapSingleObserver passes the upstream Disposable straight down; this one stores it
            // and hands downstream itself, so disposing goes through this field.
            if (DisposableHelper.setOnce(this, d)) {
                ((SingleObserver) first).onSubscribe(this);
            }
        } else {
            DisposableHelper.setOnce(this, d);
        }
    }

    @Override
    public void onSuccess(Object value) {
        // A repeated success is dropped, while RxJava's ConsumerSingleObserver and
        // MapSingleObserver would pass it on again.
        if (done) {
            return;
        }
        done = true;
        if (kind == 2) {
            Object result;
            try {
                if (second instanceof Function) {
                    result = ((Function) second).apply(value);
                    if (result == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } else {
                    ((Consumer) second).accept(value);
                    result = value;
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                ((SingleObserver) first).onError(t);
                return;
            }
            ((SingleObserver) first).onSuccess(result);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Consumer) first).accept(value);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onError(Throwable error) {
        // A repeated error goes to RxJavaPlugins, while both RxJava observers would pass it on
        // again.
        if (done) {
            RxJavaPlugins.onError(error);
            return;
        }
        done = true;
        if (kind == 2) {
            ((SingleObserver) first).onError(error);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        try {
            ((Consumer) second).accept(error);
        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            RxJavaPlugins.onError(new CompositeException(error, t));
        }
    }

    @Override
    public void onNext(Object value) {
        if (!done) {
            onSuccess(value);
            if (kind != 2) {
                dispose();
            }
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            onError(new java.util.NoSuchElementException());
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
