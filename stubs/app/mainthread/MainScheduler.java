// Stand-in for RxAndroid io.reactivex.android.schedulers.AndroidSchedulers.mainThread() under a cleaner name: hands on to the shared La.j_2 schedulers.
package app.mainthread;

public final class MainScheduler {
    private MainScheduler() {
    }

    /** AndroidSchedulers.mainThread() */
    /** AndroidSchedulers.mainThread() */
    public static La.j_2 main() {
        return Ma.b_2.a();
    }

    /** AndroidSchedulers.mainThread() */
    public static La.j_2 get() {
        return Ma.b_2.a();
    }
}
