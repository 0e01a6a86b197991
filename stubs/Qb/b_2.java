// Stand-in for the suspend block kotlinx-coroutines-rx2's rxSingle runs, under its R8 name: a
// Function2 of the coroutine scope and the continuation.
package Qb;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface b_2 extends Function2<Object, Continuation<Object>, Object> {
}
