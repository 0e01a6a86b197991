// Stand-in for paging-rxjava2's Flowable.cachedIn under a cleaner name (see P3.r0_2): the PagingData
// stream is cached in the scope, so several subscribers share one paging state.
package P3;

import androidx.paging.PagingData;

import io.reactivex.Flowable;
import kotlinx.coroutines.CoroutineScope;

public final class RxPagingHelper {
    private RxPagingHelper() {
    }

    public static <T> Flowable<PagingData<T>> cachedIn(Flowable<PagingData<T>> source, CoroutineScope scope) {
        return P3.r0_2.a(source, scope);
    }
}
