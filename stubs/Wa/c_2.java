// Stand-in for RxJava 2 Single operators under an R8 name (R8-merged, picked by kind):
// kind 0 = flatMap (the function returns the next source), kind 1 = map, kind 2 = onErrorReturn.
// A Consumer in place of the function runs as doOnSuccess (kinds 0 and 1) or doOnError (kind 2).
package Wa;

import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class c_2<T> extends La.k<T> {
    public final Object source;
    public final Object function;
    public final int kind;

    public c_2(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    /** The next source a flatMap step returned, as a Single. */
    static SingleSource toSingle(Object result) {
        if (result instanceof SingleSource) {
            return (SingleSource) result;
        }
        if (result instanceof ObservableSource) {
            return Single.fromObservable((ObservableSource) result);
        }
        throw new NullPointerException("The single returned by the mapper is null");
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single upstream = La.k.adapt(source);
        Single result;
        if (function instanceof Function) {
            Function fn = (Function) function;
            switch (kind) {
                case 0:
                    result = upstream.flatMap(value -> toSingle(fn.apply(value)));
                    break;
                case 1:
                    result = upstream.map(fn);
                    break;
                default:
                    result = upstream.onErrorReturn(fn);
                    break;
            }
        } else {
            Consumer consumer = (Consumer) function;
            result = kind == 2 ? upstream.doOnError(consumer) : upstream.doOnSuccess(consumer);
        }
        result.subscribe(observer);
    }
}
