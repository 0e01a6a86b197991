// Stand-in for RxJava 2 io.reactivex.internal.operators.flowable.FlowableMap under a cleaner name (like Ua.g_2).
package rx.flow;

public class MapFlow extends Ua.g_2 {
    public MapFlow(Object source, Object mapper) {
        super((org.reactivestreams.Publisher) source, mapper);
    }
}
