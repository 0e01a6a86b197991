// Stand-in for RxJava 2 SingleCreate.Emitter under its R8 name: c = onSuccess, b = onError, a = dispose.
// It holds the resource to dispose (compare-and-set), or Qa.a_2.DISPOSED once done. It is also the Single emitter under
// the cleaner names (DocumentSink...): emit/submit/accept/onNext = onSuccess; completing without a value is an error.
package Wa;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public class a_2<T> extends AtomicReference<Object> implements ResultEmitter<T>, SingleEmitter<T>, Disposable, Na.b_2,
        single.DocumentSink<T>,
        observable.ResultEmitter<T>,
        rxops.DocumentSink<T>,
        sinks.DocumentSink<T>,
        emitters.DocumentSink<T>,
        reactive.operators.ResultEmitter<T>,
        operators.FetchStep<T>,
        app.sink.DocumentSink<T>,
        app.reactive.stream.StreamEmitter<T>,
        app.stream.DocumentSink<T>,
        app.reactive.single.DocumentSink<T>,
        rxsingle.DocumentSink<T>,
        app.emitters.Emitter<T>,
        app.rxsingle.DocumentSink<T>,
        app.rx.emitters.DocumentSink<T>,
        app.emitters.DocumentSink<T>,
        app.rx.operators.DocumentSink<T> {
    public final SingleObserver<? super T> downstream;

    public a_2(SingleObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    private Object finish() {
        Object current = get();
        if (current == Qa.a_2.DISPOSED) {
            return Qa.a_2.DISPOSED;
        }
        return getAndSet(Qa.a_2.DISPOSED);
    }

    public void c(T value) {
        onSuccess(value);
    }

    public void b(Throwable error) {
        onError(error);
    }

    @Override
    public void onSuccess(T value) {
        Object previous = finish();
        if (previous == Qa.a_2.DISPOSED) {
            return;
        }
        try {
            if (value == null) {
                downstream.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else {
                downstream.onSuccess(value);
            }
        } finally {
            Qa.a_2.b(previous);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!tryOnError(error)) {
            RxJavaPlugins.onError(error);
        }
    }

    @Override
    public boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        }
        Object previous = finish();
        if (previous == Qa.a_2.DISPOSED) {
            return false;
        }
        try {
            downstream.onError(error);
        } finally {
            Qa.a_2.b(previous);
        }
        return true;
    }

    @Override
    public void emit(T value) {
        onSuccess(value);
    }

    @Override
    public void submit(T value) {
        onSuccess(value);
    }

    @Override
    public void accept(T value) {
        onSuccess(value);
    }

    /**
     * Unlike an RxJava ObservableEmitter, the first onNext ends this emitter as a success, and
     * every later value is dropped.
     */
    @Override
    public void onNext(T value) {
        onSuccess(value);
    }

    /**
     * Unlike an ObservableEmitter, completing before any value reaches downstream as a
     * NoSuchElementException error, and completing after a value does nothing.
     */
    @Override
    public void onComplete() {
        if (!isDisposed()) {
            onError(new java.util.NoSuchElementException("The source completed without a value"));
        }
    }

    /**
     * Returns this emitter itself, not a serializing wrapper as RxJava's Observable emitters do.
     * Each terminal call swaps in DISPOSED with getAndSet, so only the first of any concurrent
     * calls reaches downstream.
     */
    @Override
    public io.reactivex.ObservableEmitter<T> serialize() {
        return this;
    }

    @Override
    public void setSubscription(Object resource) {
        if (resource instanceof Disposable) {
            setDisposable((Disposable) resource);
        } else if (resource instanceof Cancellable) {
            setCancellable((Cancellable) resource);
        } else {
            setDisposable(new Na.c_2(resource, 0));
        }
    }

    @Override
    public void setDisposable(Disposable d) {
        while (true) {
            Object current = get();
            if (current == Qa.a_2.DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return;
            }
            if (compareAndSet(current, d)) {
                Qa.a_2.b(current);
                return;
            }
        }
    }

    @Override
    public void setCancellable(Cancellable c) {
        setDisposable(new Na.c_2(c, 1));
    }

    @Override
    public void a() {
        dispose();
    }

    @Override
    public void dispose() {
        Object previous = finish();
        if (previous != Qa.a_2.DISPOSED) {
            Qa.a_2.b(previous);
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == Qa.a_2.DISPOSED;
    }
}
