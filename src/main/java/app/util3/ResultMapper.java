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

    /** Caches the PagingData stream in the scope, so its subscribers share one paging state. */
    public static <T> io.reactivex.Flowable<androidx.paging.PagingData<T>> cachedIn(io.reactivex.Flowable<androidx.paging.PagingData<T>> source, kotlinx.coroutines.CoroutineScope scope) {
        return P3.r0_2.a(source, scope);
    }

    /** Same as cachedIn. */
    public static <T> io.reactivex.Flowable<androidx.paging.PagingData<T>> bindToScope(io.reactivex.Flowable<androidx.paging.PagingData<T>> source, kotlinx.coroutines.CoroutineScope scope) {
        return cachedIn(source, scope);
    }

    public static <T> Flow<T> mapValues(Flow<T> values, CoroutineContext dispatcher) {
        return FlowKt.flowOn(values, dispatcher);
    }
}
