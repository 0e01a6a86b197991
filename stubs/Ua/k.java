// Stand-in for RxJava 2 Flowable operator results (FlowableObserveOn...) under an R8 name: an La.a_2 that hands its
// subscribers on to the real Publisher it wraps.
package Ua;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public class k<T> extends La.a_2<T> {
    public final Publisher<T> source;

    public k(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }
}
