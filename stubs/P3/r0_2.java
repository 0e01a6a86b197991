// Stand-in for androidx.paging.rxjava2.PagingRx.cachedIn under its R8 name (a): the stream of
// PagingData is cached in the scope, so several subscribers and re-subscriptions share its pages.
package P3;

import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import io.reactivex.Flowable;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class r0_2 {

    private r0_2() {
    }

    public static <T> Flowable<PagingData<T>> a(Flowable<PagingData<T>> source, CoroutineScope scope) {
        // The upstream is subscribed once; its latest PagingData is kept for the cached flow.
        MutableSharedFlow<PagingData<T>> latest = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        source.subscribe(latest::tryEmit);
        Flow<PagingData<T>> cached = CachedPagingDataKt.cachedIn(latest, scope);
        return N5_2.a(cached, scope.getCoroutineContext());
    }
}
