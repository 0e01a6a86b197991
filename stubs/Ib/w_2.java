// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name: e is coroutineContext.
package Ib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface w_2 extends CoroutineScope {
    default CoroutineContext e() {
        return getCoroutineContext();
    }
}
