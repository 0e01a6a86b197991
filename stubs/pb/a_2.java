// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its R8 name: COROUTINE_SUSPENDED is the
// marker a suspending call returns when it will resume later.
package pb;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
