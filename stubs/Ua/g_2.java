// Stand-in for RxJava 2 Flowable operators under an R8 name (R8-merged): with a Predicate it is FlowableFilter, with a
// Function FlowableMap.
package Ua;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class g_2<T> extends La.a_2<T> {
    public final Publisher source;
    public final Object function;

    public g_2(Publisher source, Object function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        if (function instanceof Predicate) {
            La.a_2.adapt(source).filter((Predicate) function).subscribe(subscriber);
        } else {
            La.a_2.adapt(source).map((Function) function).subscribe(subscriber);
        }
    }
}
