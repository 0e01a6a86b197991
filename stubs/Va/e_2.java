// Stand-in for RxJava 2 ObservableCreate.CreateEmitter under its R8 name: e = onNext, c = onComplete, b = onError.
// It is also the emitter under the cleaner names (DocumentSink...): onSuccess/emit/submit/accept = one item, then
// completion.
package Va;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes items, errors and completion to one Observer and drops them once disposed. serialize()
 * here returns this same emitter, unlike RxJava's CreateEmitter, which returns a SerializedEmitter
 * wrapper that orders onNext, onError and onComplete calls coming from several threads. So
 * emitting concurrently through this stub reaches the observer unserialized.
 */
public class e_2<T> extends AtomicReference<Disposable> implements ObservableEmitter<T>, io.reactivex.SingleEmitter<T>, Disposable, Na.b_2,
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
    public final Observer<? super T> observer;

    public e_2(Observer<? super T> observer) {
        this.observer = observer;
    }

    public void e(T value) {
        onNext(value);
    }

    public void c() {
        onComplete();
    }

    public void b(Throwable error) {
        onError(error);
    }

    @Override
    public void onNext(T value) {
        if (value == null) {
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        if (!isDisposed()) {
            observer.onNext(value);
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
        if (!isDisposed()) {
            try {
                observer.onError(error);
            } finally {
                dispose();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            try {
                observer.onComplete();
            } finally {
                dispose();
            }
        }
    }

    @Override
    public void onSuccess(T value) {
        onNext(value);
        onComplete();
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
        DisposableHelper.set(this, d);
    }

    @Override
    public void setCancellable(Cancellable c) {
        setDisposable(new Na.c_2(c, 1));
    }

    @Override
    public ObservableEmitter<T> serialize() {
        return this;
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
        return DisposableHelper.isDisposed(get());
    }
}
