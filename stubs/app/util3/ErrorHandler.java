// Stand-in for RxJava 2's io.reactivex.exceptions.Exceptions.throwIfFatal under a cleaner name.
package app.util3;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void handle(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
