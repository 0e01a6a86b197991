// Stand-in for RxJava 2 map + blockingFirst over a DataStore's data (FlowableMap under a cleaner name): first() waits
// for the first value of the flow and returns it passed through the mapper.
package operator;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class BlockingSingle<T, R> {
    public final Flow<T> source;
    public final Function<? super T, ? extends R> mapper;

    public BlockingSingle(Flow<T> source, Function<? super T, ? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    public R first() {
        try {
            T value = (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(source, continuation));
            return mapper.apply(value);
        } catch (Throwable t) {
            throw Exceptions.propagate(t);
        }
    }
}
