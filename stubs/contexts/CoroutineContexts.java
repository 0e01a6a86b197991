// Stand-in for kotlinx.coroutines' Dispatchers under a cleaner name: IO is Dispatchers.IO.
package contexts;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    public static final CoroutineContext IO = Dispatchers.getIO();
}
