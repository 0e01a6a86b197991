// Stand-in for io.reactivex.exceptions.Exceptions under its R8 name (a = throwIfFatal).
package P3;

import io.reactivex.exceptions.Exceptions;

public final class j5_2 {

    private j5_2() {
    }

    public static void a(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
