// Stand-in for kotlin.coroutines.EmptyCoroutineContext under a cleaner name: DEFAULT adds nothing,
// so work keeps the dispatcher of whoever runs it.
package ob;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
}
