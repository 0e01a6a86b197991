// Stand-in for RxJava 2 Observable operators under an R8 name (R8-merged, picked by kind): kind 0 = flatMap (the
// function returns the next source; a Single counts as a one-item Observable), kind 1 = map, kind 2 = onErrorReturn.
// A Consumer in place of the function runs as doOnNext (kinds 0 and 1) or doOnError (kind 2).
package Va;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class w_2<T> extends La.c_2<T> {
    public final Object source;
    public final Object function;
    public final int kind;

    public w_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    /** The next source a flatMap step returned, as an Observable. */
    public static ObservableSource toObservable(Object result) {
        if (result instanceof ObservableSource) {
            return (ObservableSource) result;
        }
        if (result instanceof SingleSource) {
            return La.k.adapt(result).toObservable();
        }
        throw new NullPointerException("The mapper returned a null ObservableSource");
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = La.c_2.adapt(source);
        if (function instanceof Function) {
            Function fn = (Function) function;
            switch (kind) {
                case 0:
                    upstream.flatMap(value -> toObservable(fn.apply(value))).subscribe(observer);
                    break;
                case 1:
                    upstream.map(fn).subscribe(observer);
                    break;
                default:
                    upstream.onErrorReturn(fn).subscribe(observer);
                    break;
            }
        } else {
            Consumer consumer = (Consumer) function;
            (kind == 2 ? upstream.doOnError(consumer) : upstream.doOnNext(consumer)).subscribe(observer);
        }
    }
}
