// Stand-in for RxJava 2 Observable sources under an R8 name (R8-merged): a La.d_2 source (or a create() callback under
// a cleaner name) runs as Observable.create, a Callable as Observable.fromCallable.
package Gc;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

public class c_2<T> extends La.c_2<T> {
    public final Object source;
    public final int kind;

    /**
     * Unlike Observable.create and fromCallable, which reject a null source at once with a
     * NullPointerException, this constructor takes null; subscribing then reports an
     * IllegalArgumentException to the observer's onError.
     */
    public c_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public static boolean isCreateCallback(Object source) {
        return source instanceof La.d_2
                || source instanceof reactive.ActionModeCallbacks
                || source instanceof app.reactive.ActionModeCallbacks
                || source instanceof app.reactive.SingleSourceCallback
                || source instanceof rx.ActionModeCallbacks
                || source instanceof app.rx.ActionModeCallbacks
                || source instanceof app.rx.core.ActionModeCallbacks
                || source instanceof app.stream.ActionModeCallbacks
                || source instanceof app.streams.EmitterSource
                || source instanceof reactive.Subscriber;
    }

    /** Hands the emitter to the create() callback the source implements. */
    public static void subscribeCallback(Object source, app.rx.operators.DocumentSink emitter) throws Exception {
        if (source instanceof La.d_2) {
            ((La.d_2) source).b((Va.e_2) emitter);
        } else if (source instanceof reactive.ActionModeCallbacks) {
            ((reactive.ActionModeCallbacks) source).loadData((single.DocumentSink) emitter);
        } else if (source instanceof app.reactive.ActionModeCallbacks) {
            ((app.reactive.ActionModeCallbacks) source).subscribe((app.stream.DocumentSink) emitter);
        } else if (source instanceof app.reactive.SingleSourceCallback) {
            ((app.reactive.SingleSourceCallback) source).subscribeSingle((app.reactive.single.DocumentSink) emitter);
        } else if (source instanceof rx.ActionModeCallbacks) {
            ((rx.ActionModeCallbacks) source).subscribe((rxsingle.DocumentSink) emitter);
        } else if (source instanceof app.rx.ActionModeCallbacks) {
            ((app.rx.ActionModeCallbacks) source).saveImageToCache((app.rx.emitters.DocumentSink) emitter);
        } else if (source instanceof app.rx.core.ActionModeCallbacks) {
            ((app.rx.core.ActionModeCallbacks) source).subscribe((app.rx.operators.DocumentSink) emitter);
        } else if (source instanceof app.stream.ActionModeCallbacks) {
            ((app.stream.ActionModeCallbacks) source).applyGuideArtFlag((app.emitters.DocumentSink) emitter);
        } else if (source instanceof app.streams.EmitterSource) {
            ((app.streams.EmitterSource) source).subscribe((app.emitters.Emitter) emitter);
        } else if (source instanceof reactive.Subscriber) {
            ((reactive.Subscriber) source).subscribe((operators.FetchStep) emitter);
        } else {
            throw new IllegalArgumentException("Not a create() callback: " + source);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        if (!(source instanceof Callable) || isCreateCallback(source)) {
            Va.e_2<T> emitter = new Va.e_2<>(observer);
            observer.onSubscribe(emitter);
            try {
                subscribeCallback(source, emitter);
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                emitter.onError(t);
            }
        } else {
            Observable.fromCallable((Callable<T>) source).subscribe(observer);
        }
    }
}
