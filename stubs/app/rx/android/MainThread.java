// Stand-in for RxAndroid io.reactivex.android.schedulers.AndroidSchedulers.mainThread() under a cleaner name: hands on to the shared La.j_2 schedulers.
package app.rx.android;

public final class MainThread {
    private MainThread() {
    }

    /** AndroidSchedulers.mainThread() */
    public static La.j_2 scheduler() {
        return Ma.b_2.a();
    }
}
