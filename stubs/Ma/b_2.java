// Stand-in for RxAndroid io.reactivex.android.schedulers.AndroidSchedulers under its R8 name: a() = mainThread().
package Ma;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class b_2 {
    private static La.j_2 main;

    private b_2() {
    }

    public static La.j_2 a() {
        La.j_2 scheduler = main;
        if (scheduler == null) {
            scheduler = new La.j_2(AndroidSchedulers.mainThread());
            main = scheduler;
        }
        return scheduler;
    }
}
