// Stand-in for RxJava 2's io.reactivex.internal.util.ExceptionHelper under a cleaner name:
// wrapOrThrow rethrows errors and wraps checked exceptions in a RuntimeException.
package exceptions;

public final class ExceptionWrapper {
    private ExceptionWrapper() {
    }

    public static RuntimeException wrapOrThrow(Throwable error) {
        return io.reactivex.internal.util.ExceptionHelper.wrapOrThrow(error);
    }
}
