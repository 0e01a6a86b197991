// Stand-in for RxJava 2's io.reactivex.plugins.RxJavaPlugins under its R8 name (b = onError).
package app.util3;

public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    public static void b(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
