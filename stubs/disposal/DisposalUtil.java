// Stand-in for RxJava 2 io.reactivex.internal.disposables.DisposableHelper under a cleaner name: dispose(d) disposes
// the given observer or resource (see Qa.a_2).
package disposal;

public final class DisposalUtil {
    private DisposalUtil() {
    }

    public static void dispose(Object d) {
        Qa.a_2.b(d);
    }
}
