package app.util3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Moves the collection of a data store's flow onto the store's dispatcher.
 */
public final class ResultMapper {
    private ResultMapper() {
    }

    public static <T> Flow<T> mapValues(Flow<T> values, CoroutineContext dispatcher) {
        return FlowKt.flowOn(values, dispatcher);
    }
}
