// Stand-in for kotlinx-coroutines-rx2's Flow.asFlowable under a cleaner name (see P3.N5_2): the
// flow is collected on the given context while the Flowable has subscribers and demand.
package app.util3;

import io.reactivex.Flowable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class RxBridge {
    private RxBridge() {
    }

    public static <T> Flowable<T> toFlowable(Flow<? extends T> flow, CoroutineContext context) {
        return P3.N5_2.a(flow, context);
    }
}
