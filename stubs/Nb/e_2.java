// Stand-in for kotlinx.coroutines.internal.ContextScope under its R8 name: a scope over a given context.
package Nb;

import Ib.w_2;
import kotlin.coroutines.CoroutineContext;

public final class e_2 implements w_2 {
    private final CoroutineContext context;

    public e_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
