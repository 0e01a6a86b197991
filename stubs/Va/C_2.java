// Stand-in for RxJava 2 Single sources under an R8 name (R8-merged, picked by kind): kind 0 = Single.just(value),
// kind 1 = Single.create for a La.m_2 source (or a create() callback under a cleaner name) and Single.fromCallable for a
// Callable, kind 2 = Single.error(throwable). A source that is only an Observable create() callback (La.d_2: one
// item, then completion) gives that item as the Single's value.
package Va;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;

import java.util.concurrent.Callable;

public class C_2<T> extends La.k<T> {
    public final Object source;
    public final int kind;

    public C_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        if (kind == 0) {
            Single.just((T) source).subscribe(observer);
        } else if (kind == 2) {
            Single.<T>error((Throwable) source).subscribe(observer);
        } else if (source instanceof La.d_2 && !(source instanceof La.m_2) && !(source instanceof app.reactive.SingleSourceCallback)) {
            new Gc.c_2<T>(source, 1).singleOrError().subscribe(observer);
        } else if (source instanceof La.m_2 || Gc.c_2.isCreateCallback(source)) {
            Wa.a_2<T> emitter = new Wa.a_2<>(observer);
            observer.onSubscribe(emitter);
            try {
                if (source instanceof La.m_2) {
                    ((La.m_2) source).h(emitter);
                } else if (source instanceof app.reactive.SingleSourceCallback) {
                    // A merged source that is both kinds of callback takes its Single branch here.
                    ((app.reactive.SingleSourceCallback) source).subscribeSingle(emitter);
                } else {
                    Gc.c_2.subscribeCallback(source, emitter);
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                emitter.onError(t);
            }
        } else {
            Single.fromCallable((Callable<T>) source).subscribe(observer);
        }
    }
}
