// Stand-in for RxJava 2's io.reactivex.exceptions.Exceptions under its R8 name (a = throwIfFatal).
package app.util3;

public final class Exceptions {
    private Exceptions() {
    }

    public static void a(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
