// Stand-in for RxJava 2's io.reactivex.exceptions.Exceptions under a cleaner name: throwIfFatal.
package app.util3;

public final class FatalErrors {
    private FatalErrors() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
