// Stand-in for RxJava 2 io.reactivex.schedulers.Schedulers under its R8 name: b = io(), a = computation().
package eb;

import io.reactivex.schedulers.Schedulers;

public final class f_2 {
    public static final La.j_2 a = new La.j_2(Schedulers.computation());
    public static final La.j_2 b = new La.j_2(Schedulers.io());

    private f_2() {
    }
}
