// Stand-in for kotlin.ResultKt under its R8 name: a is createFailure (a failed Result value), b is
// throwOnFailure (rethrows the exception a resumed coroutine got instead of a value).
package Q3;

import kotlin.ResultKt;

public final class F_2 {
    private F_2() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
