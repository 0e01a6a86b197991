// Stand-in for an R8-merged completion handler under its R8 name (kind picks the body): kind 7 =
// Deferred.asListenableFuture's handler, which hands the finished Deferred b to the future's completer a
// (its value, its failure, or cancelled).
package A0;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object a;
    public final Object b;

    public q_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 7: {
                y.i_2<Object> completer = (y.i_2<Object>) a;
                if (cause == null) {
                    completer.set(((Ib.B_2<?>) b).getCompleted());
                } else if (cause instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("q_2 kind " + kind + " has no handler");
        }
    }
}
