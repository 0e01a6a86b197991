// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a cleaner name: instance adds nothing
// to the context it is combined with.
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class BaseContext {
    private BaseContext() {
    }

    public static final CoroutineContext instance = EmptyCoroutineContext.INSTANCE;
}
