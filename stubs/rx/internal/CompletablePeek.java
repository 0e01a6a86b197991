// Stand-in for RxJava 2 io.reactivex.internal.operators.completable.CompletablePeek under a cleaner name (merged with
// the ignoreElements step): completes when the source completes, after each item has gone to the peek consumer.
package rx.internal;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Consumer;

public final class CompletablePeek extends Completable {
    public final Object source;
    public final Consumer peek;

    public CompletablePeek(Object source, Consumer peek) {
        this.source = source;
        this.peek = peek;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (source instanceof io.reactivex.CompletableSource) {
            Completable.wrap((io.reactivex.CompletableSource) source).doOnComplete(() -> peek.accept(this)).subscribe(observer);
        } else if (source instanceof org.reactivestreams.Publisher) {
            io.reactivex.Flowable.fromPublisher((org.reactivestreams.Publisher<Object>) source).doOnNext(peek).ignoreElements().subscribe(observer);
        } else {
            La.c_2.adapt(source).doOnNext(peek).ignoreElements().subscribe(observer);
        }
    }
}
