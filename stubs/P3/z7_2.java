// Stand-in for io.reactivex.plugins.RxJavaPlugins under its R8 name (b = onError).
package P3;

import io.reactivex.plugins.RxJavaPlugins;

public final class z7_2 {

    private z7_2() {
    }

    public static void b(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
