// Stand-in for kotlinx.coroutines.rx2's Flow.asFlowable under its R8 name (a): the flow is
// collected in a coroutine on the given context while the Flowable is subscribed; cancelling the
// subscription cancels the collection.
package P3;

import java.util.concurrent.CancellationException;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class N5_2 {

    private N5_2() {
    }

    public static <T> Flowable<T> a(Flow<? extends T> flow, CoroutineContext context) {
        return Flowable.create(emitter -> {
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT,
                    (scope, continuation) -> flow.collect((value, c) -> {
                        emitter.onNext(value);
                        return Unit.INSTANCE;
                    }, continuation));
            job.invokeOnCompletion(cause -> {
                if (cause == null) {
                    emitter.onComplete();
                } else if (!(cause instanceof CancellationException)) {
                    emitter.tryOnError(cause);
                }
                return Unit.INSTANCE;
            });
            emitter.setCancellable(() -> job.cancel(null));
        }, BackpressureStrategy.BUFFER);
    }
}
