// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: the base of a suspending
// lambda of the given arity, resuming completion when its body finishes.
package qb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class h_2 extends SuspendLambda {
    protected h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** The lambda's body; result is the value (or failure) the last suspension point resumed with. */
    @Override
    protected abstract Object invokeSuspend(Object result);
}
