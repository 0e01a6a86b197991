// Stand-in for RxJava 2's io.reactivex.exceptions.Exceptions.throwIfFatal under a cleaner name.
package util;

public final class CrashReporter {
    private CrashReporter() {
    }

    public static void throwIfFatal(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
